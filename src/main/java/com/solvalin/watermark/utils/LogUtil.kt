package com.solvalin.watermark.utils

import android.util.Log

/**
 * The app's log lines, all under one tag.
 */
object LogUtil {
    private const val TAG = "WaterMark"

    fun i(message: String?) {
        Log.i(TAG, message ?: "null")
    }
}
