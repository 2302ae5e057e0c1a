package com.solvalin.watermark.bean

/**
 * QQ 登录令牌
 */
data class QQTokenInfo(val openid: String = "", val access_token: String = "", val expires_in: Long = 0)
