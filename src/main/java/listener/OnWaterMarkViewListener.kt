package listener

import com.solvalin.watermark.ui.widget.WaterMarkBaseView

/**
 * The watermark picker's view events: the view made for the chosen watermark, the picker's
 * dismissal, and clearing. Listeners override the events they need.
 */
interface OnWaterMarkViewListener {
    fun onWaterMarkViewSelected(waterMarkView: WaterMarkBaseView)

    fun onDismissed() {}

    fun onClear() {}
}
