/*
 * Lists watermark templates with a name, an image and a lock badge. It shows an edit control on at
 * most one row, chosen by editPosition, and hides it in some modes.
 */
package com.solvalin.watermark.adapter

import android.view.View
import com.solvalin.watermark.base.BaseAdapter
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.ItemWaterMarkExampleBinding
import viewbinding.BindingUtil

class WaterMarkExampleAdapter :
    BaseAdapter<WaterMarkBean, ItemWaterMarkExampleBinding>() {

    /**
     * A new mode resets the edit row to -1 but does not rebind, so visible rows change only on the
     * next refresh; setting the same mode again does nothing.
     */
    var mode = 0
        set(mode) {
            if (field == mode) {
                return
            }
            field = mode
            editPositionValue = -1
        }
    private var editPositionValue = -1
    /**
     * Setting this rebinds every row, so the edit control moves at once.
     */
    var editPosition: Int
        get() = editPositionValue
        set(position) {
            editPositionValue = position
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, bean: WaterMarkBean?) {
        val itemBinding = BindingUtil.getBinding(holder.itemView, ItemWaterMarkExampleBinding::class.java)
        itemBinding.tvName.text = bean!!.name
        itemBinding.imageView.setImageResource(bean.imageResourceId)
        itemBinding.imageLock.visibility = if (bean.isLock) View.VISIBLE else View.GONE
        // For example, with mode 1 and editPosition 4 only row 4 shows the control; in mode 2, 3
        // or 6 no row does.
        itemBinding.editView.visibility =
            if (editPosition == position && mode != 2 && mode != 3 && mode != 6) View.VISIBLE else View.GONE
    }

}
