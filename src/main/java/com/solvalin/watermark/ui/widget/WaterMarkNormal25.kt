/*
 * A watermark view whose only live text is a date supplied by the caller. It inflates its layout
 * into itself and registers the layout's seek bar with the base class, but it does not show mark
 * data.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal25Binding

class WaterMarkNormal25: WaterMarkBaseView {

    var binding: LayoutWaterNormal25Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterNormal25Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        binding = LayoutWaterNormal25Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterNormal25Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }



    override fun onTimerRefresh(date: String) {
        binding?.tvDate?.apply {
            // Unlike the other styles, this shows the date argument verbatim, so its format is
            // whatever the caller passes.
            this.text = date
        }
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        // Only stored in the base-class field; no view is updated.
        this.waterMarkBean = waterMarkBean
    }
}
