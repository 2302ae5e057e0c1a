/*
 * A watermark view showing a month-and-day date, a location name and a city over a layout inflated
 * into itself. Each constructor inflates the layout and passes its seek bar to the base class's
 * initSeekbar. The timer callback rewrites the date from the current clock.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterNormal18Binding
import com.solvalin.watermark.utils.DateUtil

class WaterMarkNormal18: WaterMarkBaseView {

    var binding: LayoutWaterNormal18Binding? = null

    constructor(context: Context) : super(context) {
        binding = LayoutWaterNormal18Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        binding = LayoutWaterNormal18Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWaterNormal18Binding.inflate(LayoutInflater.from(getContext()), this, true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * Ignores the date argument and formats the current time itself, using an MM and dd pattern
     * with escaped literal characters after each field.
     */
    override fun onTimerRefresh(date: String) {
        binding?.tvDate?.apply {
            this.text = DateUtil.getCurrentDateString("MM\u6708dd\u65e5")
        }
    }

    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        binding?.tvLocation?.apply {
            text = waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
        }
        // The city has no fallback, so a null address info or city leaves this text empty.
        binding?.tvCity?.apply {
            text = waterMarkBean.addressInfoBean?.city
        }
    }
}
