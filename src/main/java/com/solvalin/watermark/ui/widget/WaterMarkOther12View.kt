/*
 * Draws a watermark showing only a title, a theme background, a date line and location fields:
 * constructors inflate the layout binding into this view and hand its seek bar to initSeekbar,
 * setMarkData stores the WaterMarkBean and fills the views, and onTimerRefresh rebuilds the date
 * text unless that bean has isDateEdit true.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther12Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkOther12View : WaterMarkBaseView {

    var binding: LayoutWaterWorkOther12Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterWorkOther12Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterWorkOther12Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterWorkOther12Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        waterMarkBean?.isDateEdit?.let {
            if (it) return
        }
        // The date argument is unused; the text is yyyy-MM-dd, one space, 星期 plus the weekday,
        // three spaces, then HH:mm, and nothing is set while binding is null.
        binding?.tvDate?.text = DateUtil.getCurrentDateString("yyyy-MM-dd") +
                " 星期" + DateUtil.getCurrentDateWeek() + "   " +
                DateUtil.getCurrentDateString("HH:mm")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.tvTitle?.text = waterMarkBean.name
        // themeResourceId must be non-null or !! throws NullPointerException.
        binding?.imageTheme?.setBackgroundResource(waterMarkBean.themeResourceId!!)
        //位置
        initLocationDetails(
            binding?.tvLocation,
            binding?.tvLongitude,
            binding?.tvLatitude,
            binding?.tvWeather
        )
    }
}
