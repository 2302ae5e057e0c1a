/*
 * Watermark overlay with a title, a theme background, a single combined date-and-time line and the
 * location views. setMarkData stores the bean, then fills the title, the theme and the location.
 * onTimerRefresh rebuilds the date line from DateUtil on each call unless the stored bean's
 * isDateEdit is true. The date argument passed to onTimerRefresh is never used.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther4Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkOther4View : WaterMarkBaseView {
    var binding: LayoutWaterWorkOther4Binding? = null

    constructor(context: Context) : super(context) {
        // The layout is inflated straight into this view, so the seek bar handed to initSeekbar
        // already belongs to it.
        binding =
            LayoutWaterWorkOther4Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            LayoutWaterWorkOther4Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding =
            LayoutWaterWorkOther4Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)

    }

    override fun onTimerRefresh(date: String) {
        // 日期被手动编辑过时不再自动刷新
        waterMarkBean?.run {
            // This non-local return skips the rest of onTimerRefresh, but only when the flag is
            // exactly true.
            if (isDateEdit == true) return
        }

        // The line is built from three separate DateUtil reads: yyyy-MM-dd, two spaces, 星期 plus
        // the weekday, four spaces, then HH:mm.
        binding?.tvDate?.text = "${DateUtil.getCurrentDateString("yyyy-MM-dd")}  星期${DateUtil.getCurrentDateWeek()}    ${DateUtil.getCurrentDateString("HH:mm")}"
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        // The bean is stored first so that later onTimerRefresh calls can check its isDateEdit
        // flag.
        this.waterMarkBean = waterMarkBean

        binding?.tvTitle?.text = waterMarkBean.name
        // The !! throws when no theme resource id is set.
        binding?.imageTheme?.setBackgroundResource(waterMarkBean.themeResourceId!!)

        initLocationDetails(binding?.tvLocation, binding?.tvLongitude, binding?.tvLatitude, binding?.tvWeather)

    }

}
