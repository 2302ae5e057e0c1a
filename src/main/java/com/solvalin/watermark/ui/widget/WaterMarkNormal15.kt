/*
 * A watermark view that inflates its layout into itself in each constructor and passes the
 * layout's seek bar to initSeekbar. onTimerRefresh writes today's date as yyyy-MM-dd into the date
 * label, with no time of day.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal15Binding
import com.solvalin.watermark.utils.DateUtil

/**
 * 期待发生
 */
class WaterMarkNormal15 : WaterMarkBaseView {

    /**
     * Set in each constructor; the ?. calls skip a write while it is null.
     */
    var binding: LayoutWaterNormal15Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterNormal15Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterNormal15Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterNormal15Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        binding?.tvDate?.text = DateUtil.getCurrentDateString("yyyy-MM-dd")
    }

    /**
     * Only stores the bean; no label in this layout is written from it.
     */
    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
    }
}
