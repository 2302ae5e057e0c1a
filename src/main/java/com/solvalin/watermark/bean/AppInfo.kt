package com.solvalin.watermark.bean

/**
 * App 开关：aBoolean 好评任务，aBooleanAd 广告，url 地图 id
 */
data class AppInfo(val aBoolean: Boolean = false, val aBooleanAd: Boolean = false, val url: String? = null)
