/*
 * Shows a watermark layout in which only tvLocation is driven from code: setMarkData stores the
 * bean and sets the region name, while onTimerRefresh has no body. Construction inflates the
 * layout as children of this view and then wires its seek bar through initSeekbar.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal6Binding

class WaterMarkNormal6 : WaterMarkBaseView {
    /**
     * The inflate must come before initSeekbar, or binding is still null and initSeekbar receives
     * null.
     */
    constructor(context: Context) : super(context){
        binding = LayoutWaterNormal6Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = LayoutWaterNormal6Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        binding = LayoutWaterNormal6Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * Declared after the constructors but initialized before their bodies run.
     */
    var binding: LayoutWaterNormal6Binding? = null

    override fun onTimerRefresh(date: String) {
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // A null address info or null region name falls back to locationEmptyText. An empty
        // name shows blank.
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
    }
}
