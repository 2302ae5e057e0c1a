/*
 * Binds camera filter beans into filter list rows and highlights one row, whose index is held in
 * selectedPosition. Callers move the highlight through setSelectedPosition, which rebinds every
 * row.
 */
package com.solvalin.watermark.adapter

import com.solvalin.watermark.base.BaseAdapter
import com.solvalin.watermark.bean.CameraFilterBean
import com.solvalin.watermark.databinding.ItemFilterBinding
import viewbinding.BindingUtil

class FilterAdapter : BaseAdapter<CameraFilterBean, ItemFilterBinding>() {
    /**
     * Starts at 0, so the first row is highlighted before any selection call.
     */
    private var selectedPosition = 0
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, bean: CameraFilterBean?) {
        val itemBinding = BindingUtil.getBinding(holder.itemView, ItemFilterBinding::class.java)
        bean?.let {
            itemBinding.tvContent.text = it.filterTitle
            // filterImage must be non-null here, or the non-null assertion throws.
            itemBinding.ivBg.setImageResource(it.filterImage!!)
            // Only the title text carries the selected state; the image is not marked.
            itemBinding.tvContent.isSelected = selectedPosition == position
        }
    }
}
