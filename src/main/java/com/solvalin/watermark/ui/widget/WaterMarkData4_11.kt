/*
 * Watermark layout 4_11 is built like 4_1: it inflates its binding into itself, hands the SeekBar
 * to the base class, and on each clock tick writes the hour-minute and date texts. setMarkData
 * shows the weekday with weather and temperature, plus a single location line.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterData411Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkData4_11 : WaterMarkBaseView {

    constructor(context: Context?) : super(context!!) {
        binding = LayoutWaterData411Binding.inflate(LayoutInflater.from(this.context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        binding = LayoutWaterData411Binding.inflate(LayoutInflater.from(this.context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) {
        binding = LayoutWaterData411Binding.inflate(LayoutInflater.from(this.context), this, true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * It is declared after the constructors, but its null initializer runs before any secondary
     * constructor body, so it does not overwrite the inflated binding.
     */
    var binding: LayoutWaterData411Binding? = null

    override fun onTimerRefresh(date: String) {
        binding?.tvDate?.text = DateUtil.getCurrentDateString("HH:mm")
        binding?.tvTime?.text = DateUtil.getCurrentDateString("yyyy-MM-dd")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        val addressDetailBean = waterMarkBean.addressInfoBean
        if (addressDetailBean == null) {
            // Without address info the weather line holds only the weekday.
            binding?.tvWeather?.text = "星期${DateUtil.getCurrentDateWeek()}"
            binding?.tvLocation?.text = locationEmptyText
        } else {
            val weather = addressDetailBean.phenomenon
            val temperature = addressDetailBean.temperature
            // A missing region name falls back to the placeholder, and the temperature is shown
            // without the ℃ unit that 4_1 adds.
            val location = addressDetailBean.poiRegionName ?: locationEmptyText
            binding?.tvWeather?.text =
                "星期${DateUtil.getCurrentDateWeek()} ${weather} ${temperature}"
            binding?.tvLocation?.text = location
        }
    }
}
