/*
 * Converts dp to pixels at the context's density, rounding half up: 10dp at density 2.75 gives 28.
 */
package com.solvalin.watermark.utils

import android.content.Context

object DensityUtil {
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
