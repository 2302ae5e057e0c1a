/*
 * Binds task beans into rows that show the task name and an action button. The button's text
 * colour, background drawable and fixed label are all picked from the bean's sate value.
 */
package com.solvalin.watermark.adapter

import com.solvalin.watermark.R
import com.solvalin.watermark.base.BaseAdapter
import com.solvalin.watermark.bean.Taskbean
import com.solvalin.watermark.databinding.ItemTaskBinding
import viewbinding.BindingUtil

class TaskAdapter : BaseAdapter<Taskbean, ItemTaskBinding>() {

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, taskbean: Taskbean?) {
        val binding = BindingUtil.getBinding(holder.itemView, ItemTaskBinding::class.java)
        // taskbean must be non-null, or the assertion throws.
        binding.tvFavorableComment.text = taskbean!!.name
        // Only sate values 0, 1 and 2 restyle the button; any other value leaves the colour,
        // background and label the recycled row held before.
        if (taskbean.sate == 0) {
            binding.btnFavorableComment.setTextColor(context.getColor(R.color.white))
            binding.btnFavorableComment.background =
                context.getDrawable(R.drawable.shape_free_btn)
            binding.btnFavorableComment.text = "\u505a\u4efb\u52a1"
        } else if (taskbean.sate == 1) {
            binding.btnFavorableComment.setTextColor(context.getColor(R.color.white))
            binding.btnFavorableComment.background =
                context.getDrawable(R.drawable.shape_free_do)
            binding.btnFavorableComment.text = "\u53bb\u9886\u53d6"
        } else if (taskbean.sate == 2) {
            // Only value 2 uses the gray text colour and the gray background; 0 and 1 both use
            // white text and differ in drawable and label.
            binding.btnFavorableComment.setTextColor(context.getColor(R.color.gray_9))
            binding.btnFavorableComment.background =
                context.getDrawable(R.drawable.shape_free_gray)
            binding.btnFavorableComment.text = "\u5df2\u9886\u53d6"
        }
    }
}
