package com.solvalin.watermark.bean

/**
 * QQ 用户信息
 */
data class QQLogin(val nickname: String = "", val gender: String = "", val figureurl_qq_1: String = "")
