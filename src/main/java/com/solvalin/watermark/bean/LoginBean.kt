/*
 * Login reply; every field has a non-null default, and wx defaults to an empty WxUser.
 */
package com.solvalin.watermark.bean

/**
 * 登录结果；v_t 为 VIP 到期时间（毫秒），wx 为昵称与头像
 */
data class LoginBean(
    val memberId: String = "",
    val openId: String = "",
    val isVIP: Boolean = false,
    val v_t: Long = 0,
    val wx: WxUser = WxUser()
) {
    data class WxUser(val nickname: String? = null, val headimgurl: String? = null)
}
