/*
 * Shows a themed watermark overlay built from the LayoutWaterData5Binding layout, with a title,
 * location, longitude, latitude, weather and time lines. Constructors inflate the layout into this
 * view and then pass its seek bar to initSeekbar. setMarkData colours the text with the bean's
 * titleColor, hands the four info views to initLocationDetails and restyles the title background.
 * onTimerRefresh rewrites the time line on each tick.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterData5Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkData5 : WaterMarkBaseView {
    var binding: LayoutWaterData5Binding? = null

    constructor(context: Context?) : super(context!!) {
        binding = LayoutWaterData5Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        binding = LayoutWaterData5Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        binding = LayoutWaterData5Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        // The text is a fixed label followed by the current time in yyyy-MM-dd HH:mm form, which
        // DateUtil reads when this is called.
        binding?.tvTime?.text = "时间：${DateUtil.getCurrentDateString("yyyy-MM-dd HH:mm")}"
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.imageTheme?.setImageResource(waterMarkBean.themeResourceId!!)
        // titleColor is a colour resource id that must be non-null. getColor resolves it to a
        // colour value on each line.
        binding?.tvLocation?.setTextColor(context.getColor(waterMarkBean.titleColor!!))
        binding?.tvLongitude?.setTextColor(context.getColor(waterMarkBean.titleColor!!))
        binding?.tvLatitude?.setTextColor(context.getColor(waterMarkBean.titleColor!!))
        binding?.tvWeather?.setTextColor(context.getColor(waterMarkBean.titleColor!!))
        binding?.tvTime?.setTextColor(context.getColor(waterMarkBean.titleColor!!))
        initLocationDetails(
            binding?.tvLocation,
            binding?.tvLongitude,
            binding?.tvLatitude,
            binding?.tvWeather
        )

        binding?.tvTitle?.shapeDrawableBuilder?.let {
            // Passes titleColor and themeColor as the solid fill colours and calls create() to
            // apply the rebuilt background. The step is skipped when the title view or its builder
            // is null.
            it.setSolidColor(context.getColor(waterMarkBean.titleColor!!), context.getColor(waterMarkBean.themeColor!!)).create()
        }
    }
}
