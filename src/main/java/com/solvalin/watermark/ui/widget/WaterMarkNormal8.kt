/*
 * Shows a watermark layout whose only code-driven label is tvLocation, written by setMarkData from
 * the bean's region name; a timer tick does nothing here. Each constructor inflates
 * LayoutWaterNormal8Binding into this view and then calls initSeekbar with the inflated seek bar.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal8Binding

class WaterMarkNormal8 : WaterMarkBaseView {
    /**
     * attachToRoot is true, so the inflated views become children of this view and no addView call
     * is needed.
     */
    constructor(context: Context) : super(context){
        binding = LayoutWaterNormal8Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = LayoutWaterNormal8Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        binding = LayoutWaterNormal8Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    var binding: LayoutWaterNormal8Binding? = null

    /**
     * Empty, so timer ticks leave the view unchanged.
     */
    override fun onTimerRefresh(date: String) {
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // A null address info or region name falls back to locationEmptyText. An empty name
        // is shown unchanged.
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
    }
}
