/*
 * A watermark view that inflates its layout into itself in each constructor and passes the
 * layout's seek bar to initSeekbar. setMarkData keeps the bean and fills the location label with
 * the address's poiRegionName, falling back to locationEmptyText when either is missing.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal10Binding

/**
 * 俏皮言语
 */
class WaterMarkNormal10 : WaterMarkBaseView {

    /**
     * Set in each constructor; the ?. calls skip a write while it is null.
     */
    var binding: LayoutWaterNormal10Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterNormal10Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterNormal10Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterNormal10Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * Empty: the timer updates no label in this layout.
     */
    override fun onTimerRefresh(date: String) {
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
    }
}
