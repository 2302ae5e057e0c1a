/*
 * Shows one watermark template whose layout each constructor inflates into this view, handing its
 * seek bar to the base setup. setMarkData stores the bean, fills two prefixed text lines and the
 * theme background, then passes the location and weather views to the base helper. onTimerRefresh
 * rewrites the time and date until the stored bean marks the date as edited.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther7Binding
import com.solvalin.watermark.utils.DateUtil

/**
 * 7 环卫
 */
class WaterMarkOther7View : WaterMarkBaseView {

    /**
     * Set in every constructor; inflating with attachToRoot true adds the layout as a child of
     * this view.
     */
    var binding: LayoutWaterWorkOther7Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterWorkOther7Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterWorkOther7Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterWorkOther7Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        // Before setMarkData runs the bean is null, so null == true is false and the clock text
        // keeps refreshing.
        if (waterMarkBean?.isDateEdit == true) return  // 选择时间后，界面不再变化
        binding?.tvTime?.text = DateUtil.getCurrentDateString("HH:mm")
        binding?.tvDate?.text =
            "星期" + DateUtil.getCurrentDateWeek() + "\n" + DateUtil.getCurrentDateString("yyyy-MM-dd")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.tvContent?.text = "环卫人员：" + waterMarkBean.content
        binding?.tvContent2?.text = "单位名称：" + waterMarkBean.content2
        // A null themeResourceId makes the !! throw NullPointerException.
        binding?.imageTheme?.setBackgroundResource(waterMarkBean.themeResourceId!!)
        initLocationDetails(
            binding?.tvLocation,
            binding?.tvLongitude,
            binding?.tvLatitude,
            binding?.tvWeather
        )
    }

}
