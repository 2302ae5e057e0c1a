/*
 * Draws an inspection-style watermark: each constructor inflates the layout binding into this view
 * and hands its seek bar to initSeekbar, setMarkData fills the title, two labelled content lines,
 * the theme background and the location fields from a WaterMarkBean, and onTimerRefresh rewrites
 * the date line. setMarkData stores the bean that onTimerRefresh checks, so until it runs every
 * tick rewrites the date.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther10Binding
import com.solvalin.watermark.utils.DateUtil

/**
 * 巡检
 */
class WaterMarkOther10View : WaterMarkBaseView {
    /**
     * Assigned in every constructor; inflate with attachToParent true adds the layout as a child
     * of this view, so no separate addView is needed.
     */
    var binding: LayoutWaterWorkOther10Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterWorkOther10Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterWorkOther10Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterWorkOther10Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * The date argument is unused; the text is the yyyy-MM-dd string, two spaces, 星期 plus the
     * weekday, four spaces, then the HH:mm string. Only isDateEdit true skips it; null or false
     * still refreshes.
     */
    override fun onTimerRefresh(date: String) {
        waterMarkBean?.let {
            if (it.isDateEdit == true) {
                return
            }
        }
        binding?.let {
            val date1: String = DateUtil.getCurrentDateString("yyyy-MM-dd")
            val date2: String = DateUtil.getCurrentDateString("HH:mm")
            it.tvDate.setText(date1 + "  星期" + DateUtil.getCurrentDateWeek() + "    " + date2)
        }
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.let {
            it.tvTitle.text = waterMarkBean.name
            var contentPre = "巡检人:"
            // Both labels switch together only on an exact name match with 消防安全巡查; any other name
            // keeps the 巡检 labels.
            if (waterMarkBean.name == "消防安全巡查") {
                contentPre = "巡查人:"
            }
            it.tvContent.text = contentPre + (waterMarkBean.content)
            var contentPre2 = "巡检类型:"
            if (waterMarkBean.name == "消防安全巡查") {
                contentPre2 = "巡查区域:"
            }
            it.tvContent2.text = contentPre2 + waterMarkBean.content2
            // themeResourceId must be non-null; !! throws NullPointerException otherwise.
            it.imageTheme.setBackgroundResource(waterMarkBean.themeResourceId!!)
        }
        //位置
        initLocationDetails(binding?.tvLocation, binding?.tvLongitude, binding?.tvLatitude, binding?.tvWeather)
    }
}
