package listener

import com.solvalin.watermark.bean.WaterMarkBean

/** Receives the chosen watermark, or null when it was removed. */
fun interface OnWaterMarkSelectedListener {
    fun onWaterMarkSelected(bean: WaterMarkBean?)
}
