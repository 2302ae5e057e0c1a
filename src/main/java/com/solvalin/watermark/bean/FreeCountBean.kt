package com.solvalin.watermark.bean

/**
 * 每日免费次数
 */
data class FreeCountBean(val times: Int = 0)
