/*
 * Watermark overlay for a store-style layout. It puts the bean's content in the title, content2 in
 * a labelled line, and adds a theme background and the location views. onTimerRefresh ignores its
 * argument and writes a combined date, weekday and HH:mm line from DateUtil. Updates stop once the
 * stored bean's isDateEdit is true. Before setMarkData runs there is no bean, so refreshes always
 * proceed.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther5Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkOther5View : WaterMarkBaseView {
    var binding: LayoutWaterWorkOther5Binding? = null

    constructor(context: Context) : super(context) {
        // The layout is inflated with attachToRoot true, making it this view's child before
        // initSeekbar gets the seek bar.
        binding =
            LayoutWaterWorkOther5Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            LayoutWaterWorkOther5Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding =
            LayoutWaterWorkOther5Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        // 日期被手动编辑过时不再自动刷新
        waterMarkBean?.run {
            // This non-local return leaves onTimerRefresh entirely. A null bean or flag does not
            // stop the update.
            if (isDateEdit == true) return
        }

        // The same format as the other combined views: yyyy-MM-dd, two spaces, 星期 and the weekday,
        // four spaces, then HH:mm.
        binding?.tvDate?.text =
            "${DateUtil.getCurrentDateString("yyyy-MM-dd")}  星期${DateUtil.getCurrentDateWeek()}    ${DateUtil.getCurrentDateString("HH:mm")}"
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean

        // TextUtils.isEmpty is true for both null and an empty string, so either case shows the
        // fixed placeholder. Otherwise content becomes the title, which is unlike the views that
        // use name.
        binding?.tvTitle?.text = if (TextUtils.isEmpty(waterMarkBean.content)) "门店名称" else waterMarkBean.content
        // content2 fills the single content line, behind its label.
        binding?.tvContent?.text = "业务员：${waterMarkBean.content2}"
        // The !! throws when themeResourceId is null.
        binding?.imageTheme?.setBackgroundResource(waterMarkBean.themeResourceId!!)

        initLocationDetails(
            binding?.tvLocation,
            binding?.tvLongitude,
            binding?.tvLatitude,
            binding?.tvWeather
        )

    }

}
