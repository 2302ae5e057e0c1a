/*
 * Shows a watermark layout whose timer ticks write a weekday line and a date line into tvDate, and
 * whose setMarkData stores the bean and writes the region name into tvLocation. Each constructor
 * inflates the layout into this view, then passes its seek bar to initSeekbar, in that order so
 * the bar is not null.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal26Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkNormal26 : WaterMarkBaseView {
    constructor(context: Context) : super(context){
        binding = LayoutWaterNormal26Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = LayoutWaterNormal26Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        binding = LayoutWaterNormal26Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * Its = null initializer runs after super(...) and before each constructor body, so the body's
     * assignment is the one that stays.
     */
    var binding: LayoutWaterNormal26Binding? = null

    /**
     * The label gets two lines: 星期 followed by the result of getCurrentDateWeek, then a line break
     * and the date in yyyy-MM-dd form.
     */
    override fun onTimerRefresh(date: String) {
        binding?.tvDate?.text = "星期${DateUtil.getCurrentDateWeek()}\n${
            DateUtil.getCurrentDateString(
                "yyyy-MM-dd"
            )
        }"
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // A null address info or region name falls back to locationEmptyText. An empty name
        // shows blank.
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
    }
}
