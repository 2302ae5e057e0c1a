/*
 * Draws the simplest watermark variant: constructors inflate the layout binding into this view and
 * pass its seek bar to initSeekbar, setMarkData stores the WaterMarkBean and shows its name, the
 * theme background and the location fields, and onTimerRefresh shows the date string it receives.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther1Binding

class WaterMarkOther1View : WaterMarkBaseView {
    var binding: LayoutWaterWorkOther1Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterWorkOther1Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterWorkOther1Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterWorkOther1Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        waterMarkBean?.let {
            if (it.isDateEdit == true) {
                return
            }
        }
        // Unlike the other views this uses the caller's date string as given, prefixed with 时间 and
        // a full-width colon; a true isDateEdit on the stored bean leaves the text unchanged.
        binding?.let { it.tvDate.text = "时间：$date" }
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.let {
            it.tvTitle.text = waterMarkBean.name
            // A null themeResourceId throws NullPointerException at !!.
            it.imageTheme.setBackgroundResource(waterMarkBean.themeResourceId!!)
        }
        //位置
        initLocationDetails(binding?.tvLocation, binding?.tvLongitude, binding?.tvLatitude, binding?.tvWeather)
    }
}
