/*
 * Shows a watermark overlay built from the LayoutWaterData7Binding layout, whose only data-driven
 * content is one image. Each constructor inflates the layout into this view and then passes its
 * seek bar to initSeekbar. setMarkData stores the WaterMarkBean and shows its imageResourceId, and
 * timer ticks change nothing.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterData7Binding

class WaterMarkData7 : WaterMarkBaseView {
    /**
     * Stays null until a constructor inflates it, so the safe calls below do nothing before then.
     */
    var binding: LayoutWaterData7Binding? = null

    constructor(context: Context?) : super(context!!) {
        binding = LayoutWaterData7Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        binding = LayoutWaterData7Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        binding = LayoutWaterData7Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }


    override fun onTimerRefresh(date: String) {
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.ivImage?.setImageResource(waterMarkBean.imageResourceId)
    }
}
