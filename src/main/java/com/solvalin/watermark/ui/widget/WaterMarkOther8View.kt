/*
 * Shows a single-line watermark template whose layout each constructor inflates into this view,
 * handing the seek bar to the base setup. setMarkData stores the bean, shows its content or a
 * fixed placeholder, sets the theme background and passes the location and weather views to the
 * base helper. onTimerRefresh keeps time and date current until the bean marks the date as edited.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther8Binding
import com.solvalin.watermark.utils.DateUtil

/**
 * 8 单位名称
 */
class WaterMarkOther8View : WaterMarkBaseView {

    var binding: LayoutWaterWorkOther8Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterWorkOther8Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterWorkOther8Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterWorkOther8Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        if (waterMarkBean?.isDateEdit == true) return  // 选择时间后，界面不再变化
        binding?.tvTime?.text = DateUtil.getCurrentDateString("HH:mm")
        // The date text spans two lines: the labelled weekday first, then the date in yyyy-MM-dd
        // form.
        binding?.tvDate?.text =
            "星期" + DateUtil.getCurrentDateWeek() + "\n" + DateUtil.getCurrentDateString("yyyy-MM-dd")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // TextUtils.isEmpty treats null and empty alike, so either one shows the placeholder label
        // instead.
        binding?.tvContent?.text =
            if (TextUtils.isEmpty(waterMarkBean.content)) "单位名称" else waterMarkBean.content
        binding?.imageTheme?.setBackgroundResource(waterMarkBean.themeResourceId!!)
        initLocationDetails(
            binding?.tvLocation,
            binding?.tvLongitude,
            binding?.tvLatitude,
            binding?.tvWeather
        )
    }

}
