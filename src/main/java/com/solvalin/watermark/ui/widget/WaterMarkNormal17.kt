/*
 * A watermark view that inflates its own layout as a child of itself, hands the layout's seek bar
 * to the base class, and shows only a location name. The timer refresh leaves the view unchanged.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal17Binding

class WaterMarkNormal17 : WaterMarkBaseView {

    /**
     * Set by each constructor but kept nullable, so every view access goes through ?. and is
     * skipped if it is ever cleared.
     */
    var binding: LayoutWaterNormal17Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterNormal17Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        binding = LayoutWaterNormal17Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterNormal17Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
    }

    /**
     * Stores the bean in the base-class field, then shows poiRegionName, falling back to
     * locationEmptyText when the address info or its name is null.
     */
    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.tvLocation?.apply {
            text = waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
        }
    }
}
