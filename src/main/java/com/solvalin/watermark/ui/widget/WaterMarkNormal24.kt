/*
 * A watermark view showing a year-month-day date and a location name. Each constructor inflates
 * the layout into this view and registers its seek bar. onTimerRefresh writes today's date from
 * the current clock, and setMarkData stores the bean and fills in the location.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal24Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkNormal24: WaterMarkBaseView {

    var binding: LayoutWaterNormal24Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterNormal24Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        binding = LayoutWaterNormal24Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterNormal24Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }



    override fun onTimerRefresh(date: String) {
        // Formats the current time as yyyy-MM-dd instead of using the passed date string, so the
        // text only changes when the day does.
        binding?.tvDate?.apply {
            this.text = DateUtil.getCurrentDateString("yyyy-MM-dd")
        }
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.tvLocation?.apply {
            text = waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
        }
    }
}
