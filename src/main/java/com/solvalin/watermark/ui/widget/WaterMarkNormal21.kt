/*
 * A watermark view with a seconds-precision clock, a dashed year-month-day date and a location
 * name. Each constructor inflates the layout and registers its seek bar. The timer callback
 * reformats both time fields from the current clock and ignores its date argument, and setMarkData
 * updates the location.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal21Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkNormal21: WaterMarkBaseView {

    var binding: LayoutWaterNormal21Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterNormal21Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        binding = LayoutWaterNormal21Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterNormal21Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }



    override fun onTimerRefresh(date: String) {
        binding?.tvDate?.apply {
            // HH:mm:ss, for example 14:03:27. The seconds only advance as often as onTimerRefresh
            // is called.
            this.text = DateUtil.getCurrentDateString("HH:mm:ss")
        }
        binding?.tvTime?.apply {
            this.text = DateUtil.getCurrentDateString("yyyy-MM-dd")
        }
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // A null address info or region name falls back to locationEmptyText. An empty name is not
        // null, so it is shown as-is.
        binding?.tvLocation?.apply {
            text = waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
        }
    }
}
