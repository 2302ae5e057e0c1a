/*
 * Binds price options into selectable rows and tracks one selected index. setSelectedPosition
 * moves the highlight and rebinds all rows, and getSelectedItem hands the current choice back to
 * the caller.
 */
package com.solvalin.watermark.adapter

import android.graphics.Paint
import com.solvalin.watermark.base.BaseAdapter
import com.solvalin.watermark.bean.PriceBean
import com.solvalin.watermark.databinding.ItemPayPriceBinding
import com.solvalin.watermark.utils.ConvertUtil
import viewbinding.BindingUtil

class PayPriceAdapter : BaseAdapter<PriceBean, ItemPayPriceBinding>() {
    private var selectedPosition = 0

    fun getSelectedItem(): PriceBean? {
        // An out-of-range index gives null, for example the default 0 on an empty list.
        return if (selectedPosition >= 0 && selectedPosition < items.size) {
            items[selectedPosition]
        } else null
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, bean: PriceBean?) {
        val binding = BindingUtil.getBinding(holder.itemView, ItemPayPriceBinding::class.java)
        binding.tvPriceTitle.text = bean!!.name
        // amount is divided by 100 before formatting, so an amount of 1990 is passed to
        // ConvertUtil.TwoDecimal as 19.9.
        binding.tvPrice.text = "\uffe5" + ConvertUtil.TwoDecimal(bean.amount.toDouble() / 100)
        binding.tvPriceOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // originalPrice is appended as stored, without the division applied to amount.
        binding.tvPriceOld.text = "\u539f\u4ef7\uffe5" + bean.originalPrice
        binding.tvPriceDetails.text = bean.discountDesc
        // Here the whole row carries the selected state, not just one text view.
        binding.root.isSelected = selectedPosition == position
    }
}
