package com.solvalin.watermark.utils

import android.view.View

object ViewUtils {
    /**
     * Blocks repeated taps: the view takes no clicks for delay milliseconds. With disable set it is
     * also shown disabled for that time.
     */
    fun onDelayClick(view: View, delay: Long, disable: Boolean) {
        view.isClickable = false
        if (disable) {
            view.isEnabled = false
        }
        view.postDelayed({
            view.isClickable = true
            if (disable) {
                view.isEnabled = true
            }
        }, delay)
    }
}
