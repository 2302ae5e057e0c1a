package com.solvalin.watermark.utils

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtil {
    /**
     * Colours the status bar: the theme's colorPrimaryDark when useThemeColor is set, else black.
     * darkIcons picks dark status bar icons for a light bar.
     */
    fun setStatusBar(activity: Activity, useThemeColor: Boolean, darkIcons: Boolean) {
        val window = activity.window
        var color = Color.BLACK
        if (useThemeColor) {
            val value = TypedValue()
            if (activity.theme.resolveAttribute(android.R.attr.colorPrimaryDark, value, true)) {
                color = value.data
            }
        }
        window.statusBarColor = color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }
}
