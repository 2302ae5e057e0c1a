/*
 * Draws a maintenance-style watermark by the same scheme: constructors inflate the layout binding
 * into this view and pass its seek bar to initSeekbar, setMarkData stores the WaterMarkBean and
 * fills the title, one labelled content line, the theme background and the location fields, and
 * onTimerRefresh rewrites the date line unless the stored bean marks the date as edited.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkOther11Binding
import com.solvalin.watermark.utils.DateUtil

/**
 * 保养
 */
class WaterMarkOther11View : WaterMarkBaseView {
    var binding: LayoutWaterWorkOther11Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterWorkOther11Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWaterWorkOther11Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterWorkOther11Binding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * The date argument is unused; the text joins the yyyy-MM-dd string, two spaces, 星期 and the
     * weekday, four spaces and the HH:mm string. With no bean set yet the refresh always runs.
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
            var contentPre = "检查项目:"
            // The label is 保养项目: only when the name is exactly 汽车保养, otherwise it stays 检查项目:.
            if (waterMarkBean.name == "汽车保养") {
                contentPre = "保养项目:"
            }
            it.tvContent.text = contentPre + (waterMarkBean.content)
            // A null themeResourceId throws NullPointerException at !!.
            it.imageTheme.setBackgroundResource(waterMarkBean.themeResourceId!!)
        }
        //位置
        initLocationDetails(binding?.tvLocation, binding?.tvLongitude, binding?.tvLatitude, binding?.tvWeather)
    }
}
