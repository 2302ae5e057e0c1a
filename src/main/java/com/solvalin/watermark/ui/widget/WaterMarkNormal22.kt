/*
 * A watermark view whose content comes entirely from its inflated layout. It registers the
 * layout's seek bar with the base class, but neither the timer tick nor new mark data changes any
 * text.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal22Binding

class WaterMarkNormal22: WaterMarkBaseView {

    var binding: LayoutWaterNormal22Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterNormal22Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        binding = LayoutWaterNormal22Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterNormal22Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }



    /**
     * Left empty, so periodic refreshes have no visible effect on this style.
     */
    override fun onTimerRefresh(date: String) {
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        // The bean is still stored in the base-class field, so anything reading waterMarkBean sees
        // the latest data.
        this.waterMarkBean = waterMarkBean
    }
}
