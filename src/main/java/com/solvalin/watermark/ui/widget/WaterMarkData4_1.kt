/*
 * Watermark layout 4_1 inflates its view binding into itself and passes the binding's SeekBar to
 * the base class for drag-to-scale. Each clock tick formats the current time again into separate
 * hour-minute and date texts instead of using the timestamp it is passed. setMarkData fills the
 * weekday, weather, region and address lines from the bean's address info.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterData41Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkData4_1 : WaterMarkBaseView {
    var binding: LayoutWaterData41Binding? = null

    /**
     * The context must be non-null, or !! throws before the superclass runs. Binding stays null
     * until this body runs, so until then the safe calls in the other methods leave the views
     * untouched.
     */
    constructor(context: Context?) : super(context!!) {
        binding = LayoutWaterData41Binding.inflate(LayoutInflater.from(this.context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        binding = LayoutWaterData41Binding.inflate(LayoutInflater.from(this.context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) {
        binding = LayoutWaterData41Binding.inflate(LayoutInflater.from(this.context), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        binding?.tvDate?.text = DateUtil.getCurrentDateString("HH:mm")
        binding?.tvTime?.text = DateUtil.getCurrentDateString("yyyy-MM-dd")
    }


    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        val addressDetailBean = waterMarkBean.addressInfoBean
        if (addressDetailBean == null) {
            binding?.tvWeather?.text = "星期${DateUtil.getCurrentDateWeek()}"
            // Without address info the region line is cleared and the address line shows the
            // placeholder.
            binding?.tvLocation?.text = ""
            binding?.tvAddress?.text = locationEmptyText
        } else {
            val weather = addressDetailBean.phenomenon
            val temperature = addressDetailBean.temperature
            // Province and city are joined without a separator, so "A" and "B" give "AB".
            val location = "${addressDetailBean.province}${addressDetailBean.city}"
            val address = addressDetailBean.poiRegionName
            binding?.tvWeather?.text = "星期${DateUtil.getCurrentDateWeek()} $weather $temperature℃ "
            binding?.tvLocation?.text = location
            binding?.tvAddress?.text = address
        }
    }

}
