/*
 * Shows a watermark layout with a date label and a location label. Constructors inflate the layout
 * into this view and then call initSeekbar with its seek bar; timer ticks rewrite tvDate, and
 * setMarkData rewrites tvLocation. Both writers use safe calls on binding, which is set by
 * whichever constructor ran.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal4Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkNormal4 : WaterMarkBaseView {
    /**
     * All three constructors repeat the same two steps because the class has only secondary
     * constructors and no shared init block.
     */
    constructor(context: Context) : super(context){
        binding = LayoutWaterNormal4Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = LayoutWaterNormal4Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        binding = LayoutWaterNormal4Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    var binding: LayoutWaterNormal4Binding? = null

    override fun onTimerRefresh(date: String) {
        // Formats with the pattern yyyy-MM-dd: four-digit year, then two-digit month and day,
        // separated by dashes.
        binding?.tvDate?.text = DateUtil.getCurrentDateString("yyyy-MM-dd")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // The bean is stored first. A null address info or region name shows
        // locationEmptyText instead.
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
    }
}
