/*
 * Draws a watermark with a themed title bar, a separate time view, a two-line weekday and date
 * view, one content line and location fields: constructors inflate the layout binding into this
 * view and pass its seek bar to initSeekbar, setMarkData stores the WaterMarkBean and fills the
 * views, and onTimerRefresh updates both time views unless that bean has isDateEdit true.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther13Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkOther13View : WaterMarkBaseView {

    var binding: LayoutWaterWorkOther13Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterWorkOther13Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterWorkOther13Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterWorkOther13Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        waterMarkBean?.isDateEdit?.let {
            if (it) return
        }
        binding?.tvTime?.text = DateUtil.getCurrentDateString("HH:mm")
        // The weekday line and the yyyy-MM-dd date are split by a newline, so this view shows two
        // lines.
        binding?.tvDate?.text = "星期" + DateUtil.getCurrentDateWeek() + "\n" +
                DateUtil.getCurrentDateString("yyyy-MM-dd")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.titleView?.setBackgroundResource(waterMarkBean.themeResourceId!!)
        // TextUtils.isEmpty is true for null or zero-length content, and then the label 巡检人 is
        // shown instead.
        binding?.tvContent?.text = if (TextUtils.isEmpty(waterMarkBean.content)) "巡检人" else waterMarkBean.content

        //位置
        initLocationDetails(
            binding?.tvLocation,
            binding?.tvLongitude,
            binding?.tvLatitude,
            binding?.tvWeather
        )

    }
}
