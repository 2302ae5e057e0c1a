/*
 * Shows a watermark template whose layout each constructor inflates into this view, handing the
 * seek bar to the base setup. setMarkData puts the theme resource on the title view's background
 * before filling the content line or its placeholder, then passes the location and weather views
 * to the base helper. onTimerRefresh updates time and date until the stored bean marks the date as
 * edited.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther9Binding
import com.solvalin.watermark.utils.DateUtil

/**
 * 9 巡检
 */
class WaterMarkOther9View : WaterMarkBaseView {

    var binding: LayoutWaterWorkOther9Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterWorkOther9Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterWorkOther9Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterWorkOther9Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        if (waterMarkBean?.isDateEdit == true) return  // 选择时间后，界面不再变化
        // HH:mm is a 24-hour pattern, so 2:05 in the afternoon shows as 14:05.
        binding?.tvTime?.text = DateUtil.getCurrentDateString("HH:mm")
        binding?.tvDate?.text =
            "星期" + DateUtil.getCurrentDateWeek() + "\n" + DateUtil.getCurrentDateString("yyyy-MM-dd")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // This runs first, so a null themeResourceId throws before any text is set.
        binding?.titleView?.setBackgroundResource(waterMarkBean.themeResourceId!!)
        binding?.tvContent?.text = if (TextUtils.isEmpty(waterMarkBean.content)) "巡检人" else waterMarkBean.content
        initLocationDetails(
            binding?.tvLocation,
            binding?.tvLongitude,
            binding?.tvLatitude,
            binding?.tvWeather
        )
    }

}
