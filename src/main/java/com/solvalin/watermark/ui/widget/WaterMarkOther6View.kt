/*
 * Watermark overlay with one labelled content line, a theme background, a combined date-and-time
 * line and the location views, and no title. setMarkData stores the bean and fills the content,
 * the theme and the location. onTimerRefresh ignores its argument and rebuilds the date line from
 * DateUtil on every call until the stored bean reports isDateEdit as true.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther6Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkOther6View : WaterMarkBaseView {
    var binding: LayoutWaterWorkOther6Binding? = null

    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true adds the layout to this view, so seekBar is ready for
        // initSeekbar.
        binding =
            LayoutWaterWorkOther6Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            LayoutWaterWorkOther6Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding =
            LayoutWaterWorkOther6Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        // 日期被手动编辑过时不再自动刷新
        waterMarkBean?.run {
            // The return exits the whole of onTimerRefresh, not just the run block. A missing bean
            // lets the update through.
            if (isDateEdit == true) return
        }

        // The line reads the clock twice, once for yyyy-MM-dd and once for HH:mm, with the 星期
        // weekday between them.
        binding?.tvDate?.text =
            "${DateUtil.getCurrentDateString("yyyy-MM-dd")}  星期${DateUtil.getCurrentDateWeek()}    ${DateUtil.getCurrentDateString("HH:mm")}"
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        // The bean is assigned before the views so that later timer refreshes can see its edit
        // flag.
        this.waterMarkBean = waterMarkBean

        // The bean's content fills the only content line, and name is not shown anywhere in this
        // view.
        binding?.tvContent?.text = "服务内容：${waterMarkBean.content}"
        // The !! throws if the bean has no theme resource id.
        binding?.imageTheme?.setBackgroundResource(waterMarkBean.themeResourceId!!)

        initLocationDetails(
            binding?.tvLocation,
            binding?.tvLongitude,
            binding?.tvLatitude,
            binding?.tvWeather
        )


    }

}
