/*
 * Shows map search results (PoiItemV2) in rows, putting each item's title in the name text and its
 * snippet in the details text.
 */
package com.solvalin.watermark.adapter

import com.amap.api.services.core.PoiItemV2
import com.solvalin.watermark.base.BaseAdapter
import com.solvalin.watermark.databinding.ItemPoiSearchBinding
import viewbinding.BindingUtil

class PoiSearchAdapter : BaseAdapter<PoiItemV2, ItemPoiSearchBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, poiItem: PoiItemV2?) {
        val itemBinding = BindingUtil.getBinding(holder.itemView, ItemPoiSearchBinding::class.java)
        // A null item leaves the row's texts as they were from an earlier binding.
        poiItem?.let {
            itemBinding.tvAddressName.text = it.title
            itemBinding.tvAddressDetails.text = it.snippet
        }
    }
}
