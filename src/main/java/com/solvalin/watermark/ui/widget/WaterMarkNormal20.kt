/*
 * A watermark view with a clock line, a date-and-weekday block and a location name. The
 * constructors inflate the layout into this view and register its seek bar. On each tick,
 * onTimerRefresh rebuilds both time texts from the current clock, and setMarkData fills in the
 * location.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal20Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkNormal20: WaterMarkBaseView {

    var binding: LayoutWaterNormal20Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterNormal20Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        binding = LayoutWaterNormal20Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterNormal20Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        // tvDate gets hours and minutes in 24-hour form, for example 09:05, despite its name. The
        // date argument is not used.
        binding?.tvDate?.apply {
            this.text = DateUtil.getCurrentDateString("HH:mm")
        }
        binding?.tvTime?.apply {
            // Year, month and day with escaped literal characters, then a newline, a fixed prefix
            // and whatever getCurrentDateWeek returns, giving a two-line text.
            this.text = DateUtil.getCurrentDateString("yyyy\u5e74MM\u6708dd") + "\n星期" + DateUtil.getCurrentDateWeek()
        }
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.tvLocation?.apply {
            text = waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
        }
    }
}
