/*
 * Binds picked media into rows that load the thumbnail through GlideUtil's overload taking an
 * extra 5f argument, and marks each row selected from the bean's select flag.
 */
package com.solvalin.watermark.adapter

import com.solvalin.watermark.base.BaseAdapter
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.databinding.ItemPictureSelectedBinding
import com.solvalin.watermark.utils.GlideUtil
import viewbinding.BindingUtil

class PictureSelectedAdapter : BaseAdapter<MediaInfoBean, ItemPictureSelectedBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, bean: MediaInfoBean?) {
        val itemBinding = BindingUtil.getBinding(holder.itemView, ItemPictureSelectedBinding::class.java)

        GlideUtil.loadImage(context, bean!!.path, 5f, itemBinding.imageView)
        // A null select flag leaves the row unselected; the bean itself must be non-null.
        itemBinding.root.isSelected = bean.select == true
    }
}
