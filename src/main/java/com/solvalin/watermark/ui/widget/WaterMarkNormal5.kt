/*
 * Renders a watermark whose date label is refreshed on each timer tick and whose location label
 * comes from the bean given to setMarkData. Whichever constructor runs inflates
 * LayoutWaterNormal5Binding attached to this view, keeps it in binding, and only then passes
 * binding's seek bar to initSeekbar.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal5Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkNormal5 : WaterMarkBaseView {
    constructor(context: Context) : super(context){
        binding = LayoutWaterNormal5Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = LayoutWaterNormal5Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        binding = LayoutWaterNormal5Binding.inflate(LayoutInflater.from(context),this,true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * Kotlin runs this null initializer before the constructor body, so the later assignment there
     * is what remains.
     */
    var binding: LayoutWaterNormal5Binding? = null

    override fun onTimerRefresh(date: String) {
        // Each tick replaces the whole text, so nothing from an earlier tick is kept.
        binding?.tvDate?.text = DateUtil.getCurrentDateString("yyyy-MM-dd")
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        // A missing address info or region name shows locationEmptyText. An empty string is
        // not replaced.
        binding?.tvLocation?.text =
            waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
    }
}
