/*
 * Shows input tips in the same row layout that PoiSearchAdapter uses, with the tip's name in the
 * name text and its address in the details text.
 */
package com.solvalin.watermark.adapter

import com.amap.api.services.help.Tip
import com.solvalin.watermark.base.BaseAdapter
import com.solvalin.watermark.databinding.ItemPoiSearchBinding
import viewbinding.BindingUtil

class SugSearchAdapter : BaseAdapter<Tip, ItemPoiSearchBinding>() {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, tip: Tip?) {
        val binding = BindingUtil.getBinding(holder.itemView, ItemPoiSearchBinding::class.java)
        // A null tip leaves the recycled row's previous texts in place.
        tip?.let {
            binding.tvAddressName.text = it.name
            binding.tvAddressDetails.text = it.address
        }
    }
}
