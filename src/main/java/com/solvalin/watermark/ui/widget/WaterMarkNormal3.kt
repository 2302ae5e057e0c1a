/*
 * Shows a watermark layout that only fills tvLocation: setMarkData stores the bean and writes the
 * region name, and timer ticks change nothing. Each constructor inflates the layout with this view
 * as parent and attached, then hands the inflated seek bar to initSeekbar; swapping those two
 * steps would pass null.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal3Binding

class WaterMarkNormal3 : WaterMarkBaseView {
    constructor(context: Context) : super(context){
        binding = LayoutWaterNormal3Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = LayoutWaterNormal3Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        binding = LayoutWaterNormal3Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * Set in every constructor body; the null initializer runs before those bodies, not after, so
     * the binding survives construction.
     */
    var binding: LayoutWaterNormal3Binding? = null

    /**
     * Timer ticks leave this view unchanged.
     */
    override fun onTimerRefresh(date: String) {
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // A null address info or region name falls back to locationEmptyText. An empty name
        // is shown as is.
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
    }
}
