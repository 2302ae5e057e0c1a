/*
 * Watermark overlay whose clock is split across three text views. Its setMarkData sets only the
 * theme background and the location views. onTimerRefresh ignores its date argument and reads the
 * current time from DateUtil on each call. It stops updating once the stored bean flags the date
 * as edited. setMarkData never writes the date views, so they keep their layout content until the
 * first refresh.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther3Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkOther3View : WaterMarkBaseView {
    var binding: LayoutWaterWorkOther3Binding? = null

    constructor(context: Context) : super(context) {
        // The layout is inflated with attachToRoot true, so binding.seekBar is in place before
        // initSeekbar.
        binding =
            LayoutWaterWorkOther3Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            LayoutWaterWorkOther3Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding =
            LayoutWaterWorkOther3Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)

    }

    override fun onTimerRefresh(date: String) {
        // 日期被手动编辑过时不再自动刷新
        waterMarkBean?.run {
            // This non-local return exits onTimerRefresh. With no bean stored yet, the refresh
            // still runs.
            if (isDateEdit == true) return
        }

        binding?.run{
            // Date and weekday are joined by two spaces, and the weekday value follows the 星期
            // prefix.
            tvDate.text =
                "${DateUtil.getCurrentDateString("yyyy-MM-dd")}  星期${DateUtil.getCurrentDateWeek()}"
            // Each line reads the clock itself. The passed date string is not used.
            tvTime1.text = DateUtil.getCurrentPeriod()
            tvTime2.text = DateUtil.getCurrentDateString("HH:mm")
        }
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean


        // The !! throws if themeResourceId is null.
        binding?.imageTheme?.setBackgroundResource(waterMarkBean.themeResourceId!!)
        initLocationDetails(binding?.tvLocation, binding?.tvLongitude, binding?.tvLatitude, binding?.tvWeather)

    }

}
