/*
 * Custom watermark overlay that inflates its own layout into itself and fills that layout from a
 * WaterMarkBean. setMarkData stores the bean and writes the title, the theme background, two
 * labelled content lines and the location views. onTimerRefresh later rewrites the date line
 * unless the stored bean marks the date as edited. Until setMarkData has stored a bean, every
 * refresh overwrites the date.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther2Binding

class WaterMarkOther2View : WaterMarkBaseView {
    /**
     * Each constructor assigns this, so it is non-null once construction ends. The safe calls only
     * satisfy the nullable type.
     */
    var binding: LayoutWaterWorkOther2Binding? = null

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the layout becomes this view's child and the seek bar exists
        // before initSeekbar receives it.
        binding =
            LayoutWaterWorkOther2Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            LayoutWaterWorkOther2Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding =
            LayoutWaterWorkOther2Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    override fun onTimerRefresh(date: String) {
        // 日期被手动编辑过时不再自动刷新
        waterMarkBean?.run {
            // The return is non-local and leaves onTimerRefresh, not just run. A null bean or a
            // null flag lets the refresh continue.
            if (isDateEdit == true) return
        }
        // The caller's date string is shown as given, behind a label.
        binding?.tvDate?.text = "时间：$date"
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean

        binding?.tvTitle?.text = waterMarkBean.name
        // The !! throws when the bean carries no theme resource id.
        binding?.imageTheme?.setBackgroundResource(waterMarkBean.themeResourceId!!)
        binding?.tvContent1?.text = "施工区域：${waterMarkBean.content}"
        binding?.tvContent2?.text = "施工内容：${waterMarkBean.content2}"

        initLocationDetails(binding?.tvLocation, binding?.tvLongitude, binding?.tvLatitude, binding?.tvWeather)
    }

}
