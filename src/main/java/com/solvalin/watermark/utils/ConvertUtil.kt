package com.solvalin.watermark.utils

import java.util.Locale

object ConvertUtil {
    /**
     * Text that is not a whole number gives 0.
     */
    fun convertToInt(text: String?): Int {
        return text?.trim()?.toIntOrNull() ?: 0
    }

    /** Two decimals: 19.9 gives "19.90". */
    fun TwoDecimal(num: Double): String {
        return String.format(Locale.US, "%.2f", num)
    }

    /** One decimal: 2.25 gives "2.3". */
    fun keepDecimalsOne(num: Double): String {
        return String.format(Locale.US, "%.1f", num)
    }
}
