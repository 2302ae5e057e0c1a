/*
 * Shows a watermark layout with a month-and-day date in tvDate, rewritten on each timer tick.
 * setMarkData only stores the bean and writes no label. As in the other layouts, each constructor
 * inflates the layout into this view before passing its seek bar to initSeekbar.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal9Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkNormal9 : WaterMarkBaseView {
    constructor(context: Context) : super(context){
        binding = LayoutWaterNormal9Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = LayoutWaterNormal9Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        binding = LayoutWaterNormal9Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    var binding: LayoutWaterNormal9Binding? = null
    var tvCity: TextView? = null

    override fun onTimerRefresh(date: String) {
        // The pattern MM月dd日 gives a two-digit month and day joined by the 月 and 日 characters,
        // with no year.
        binding?.tvDate?.text = DateUtil.getCurrentDateString("MM月dd日")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
    }
}
