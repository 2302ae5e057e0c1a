/*
 * Shows a watermark layout with a yyyy-MM-dd date in tvDate, rewritten on every timer tick, and a
 * location name in tvLocation, set by setMarkData. The three constructors share one body: inflate
 * the layout attached to this view, store the binding, then give its seek bar to initSeekbar.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal7Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkNormal7 : WaterMarkBaseView {
    constructor(context: Context) : super(context){
        binding = LayoutWaterNormal7Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = LayoutWaterNormal7Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        binding = LayoutWaterNormal7Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * Nullable so it can be declared with a null initializer; that initializer runs ahead of the
     * constructor bodies, which then replace it.
     */
    var binding: LayoutWaterNormal7Binding? = null

    override fun onTimerRefresh(date: String) {
        binding?.tvDate?.text = DateUtil.getCurrentDateString("yyyy-MM-dd")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // The bean is stored before the label is set. A null address info or region name shows
        // locationEmptyText.
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
    }
}
