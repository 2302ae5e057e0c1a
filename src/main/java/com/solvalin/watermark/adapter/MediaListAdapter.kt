/*
 * Binds media beans into list rows: a thumbnail loaded through GlideUtil, a date label built from
 * the bean's time, a play overlay chosen by FileOperateManager's media type, and a selection tick
 * that is only shown while selectMode is on.
 */
package com.solvalin.watermark.adapter

import android.view.View
import com.solvalin.watermark.base.BaseAdapter
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.databinding.ItemListMediaBinding
import com.solvalin.watermark.manager.FileOperateManager
import com.solvalin.watermark.utils.DateUtil
import com.solvalin.watermark.utils.GlideUtil
import viewbinding.BindingUtil

class MediaListAdapter : BaseAdapter<MediaInfoBean, ItemListMediaBinding>() {
    /**
     * While this is false, the tick is hidden and every row is drawn unselected, whatever each
     * bean's select flag says.
     */
    private var selectMode = false

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, bean: MediaInfoBean?) {
        val itemBinding = BindingUtil.getBinding(holder.itemView, ItemListMediaBinding::class.java)
        GlideUtil.loadImage(context, bean?.path, itemBinding.imageView)
        itemBinding.ivSelected.visibility = if (selectMode) View.VISIBLE else View.GONE
        // A null select flag counts as unselected.
        itemBinding.root.isSelected = if (selectMode) bean!!.select == true else false
        // The bean must be non-null; a null one gets past the thumbnail call but throws at this
        // assertion.
        itemBinding.tvName.text = DateUtil.getDateString(bean!!.time)
        // Only media type code 2 shows the play overlay; every other code hides it.
        itemBinding.ivVideoPlay.visibility =
            if (FileOperateManager.getMediaType(bean.path) == 2) View.VISIBLE else View.GONE
    }
}
