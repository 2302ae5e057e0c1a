/*
 * Shows a watermark overlay built from the LayoutWaterData42Binding layout, with one image and one
 * location line. Each constructor inflates that layout into this view and then passes its seek bar
 * to initSeekbar. setMarkData later fills the views from a WaterMarkBean, and timer ticks do not
 * change the view.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterData42Binding

class WaterMarkData4_2 : WaterMarkBaseView {
    /**
     * Stays null until a constructor inflates it, so every view access uses safe calls and does
     * nothing while it is unset.
     */
    var binding: LayoutWaterData42Binding? = null

    /**
     * The context must be non-null, because the !! throws before any inflation happens.
     */
    constructor(context: Context?) : super(context!!) {
        binding = LayoutWaterData42Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        binding = LayoutWaterData42Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        binding = LayoutWaterData42Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }


    override fun onTimerRefresh(date: String) {
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // Falls back to locationEmptyText when either the address info or its region name is null.
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
        binding?.ivImage?.setImageResource(waterMarkBean.imageResourceId)
    }
}
