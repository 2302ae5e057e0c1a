/*
 * A watermark view that inflates its layout into itself in each constructor and passes the
 * layout's seek bar to initSeekbar. onTimerRefresh writes today's month and day in the MM月dd日 form
 * into the date label. setMarkData keeps the bean and shows the address's poiRegionName, or
 * locationEmptyText when the bean has no address or no name.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal16Binding
import com.solvalin.watermark.utils.DateUtil

/**
 * 不辜负
 */
class WaterMarkNormal16 : WaterMarkBaseView {

    /**
     * Set in each constructor; the ?. calls skip a write while it is null.
     */
    var binding: LayoutWaterNormal16Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterNormal16Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterNormal16Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterNormal16Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        binding?.tvDate?.text = DateUtil.getCurrentDateString("MM月dd日")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
    }
}
