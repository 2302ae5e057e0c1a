/*
 * Shows a watermark overlay built from the LayoutWaterData44Binding layout, with two theme images,
 * a location line and a date line. Constructors inflate the layout into this view before they pass
 * its seek bar to initSeekbar, because that seek bar only exists after inflation. setMarkData sets
 * the images and location once per bean, and onTimerRefresh rewrites the date line on each call.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterData44Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkData4_4 : WaterMarkBaseView {
    var binding: LayoutWaterData44Binding? = null

    constructor(context: Context?) : super(context!!) {
        binding = LayoutWaterData44Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        binding = LayoutWaterData44Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        binding = LayoutWaterData44Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }


    override fun onTimerRefresh(date: String) {
        // Reads the date from DateUtil when it is called, and joins the yyyy-MM-dd date, a fixed
        // weekday label and DateUtil's weekday value.
        binding?.tvDate?.text =
            DateUtil.getCurrentDateString("yyyy-MM-dd") + " 星期" + DateUtil.getCurrentDateWeek()
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // Both theme ids must be set on the bean. A null id throws here, after the bean has
        // already been stored.
        binding?.ivImage?.setImageResource(waterMarkBean.themeResourceId!!)
        binding?.ivImageChild?.setImageResource(waterMarkBean.themeChildResourceId!!)
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
    }
}
