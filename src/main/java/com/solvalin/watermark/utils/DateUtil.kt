package com.solvalin.watermark.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    private val WEEK_NAMES = arrayOf("日", "一", "二", "三", "四", "五", "六")

    fun getCurrentDateString(format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(Date())
    }

    /**
     * Now, cut to what the format keeps: the current time formatted and read back.
     */
    fun getCurrentDateLong(format: String): Long {
        return getStringDate(getCurrentDateString(format), format) ?: System.currentTimeMillis()
    }

    /**
     * A millisecond time as text; null for a null time.
     */
    fun getDateString(time: Long?, format: String = "yyyy-MM-dd HH:mm:ss"): String? {
        if (time == null) return null
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(time))
    }

    /**
     * Text read with the format as a millisecond time; null when it does not parse.
     */
    fun getStringDate(text: String?, format: String): Long? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(format, Locale.getDefault()).parse(text)?.time
        } catch (e: ParseException) {
            null
        }
    }

    /** The weekday of today, as the character after 星期 ("一" ... "日"). */
    fun getCurrentDateWeek(): String {
        return getAppointDateWeek(System.currentTimeMillis())
    }

    /** The weekday of a millisecond time, as the character after 星期. */
    fun getAppointDateWeek(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** The part of the day now: 凌晨, 早上, 上午, 中午, 下午 or 晚上. */
    fun getCurrentPeriod(): String {
        return when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 0..5 -> "凌晨"
            in 6..7 -> "早上"
            in 8..10 -> "上午"
            in 11..12 -> "中午"
            in 13..17 -> "下午"
            else -> "晚上"
        }
    }

    /** A recording length in milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    fun getFormatTime(time: Long): String {
        val seconds = time / 1000
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val rest = seconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, rest)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, rest)
        }
    }
}
