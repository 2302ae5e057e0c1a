package com.solvalin.watermark.utils

import android.widget.Toast
import com.solvalin.watermark.base.BaseApplication

/**
 * Short toasts through the application context, so callers need no context of their own.
 */
object ToastUtil {
    fun showToast(message: String?) {
        Toast.makeText(BaseApplication.getApplication(), message, Toast.LENGTH_SHORT).show()
    }
}
