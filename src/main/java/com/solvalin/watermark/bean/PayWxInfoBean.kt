package com.solvalin.watermark.bean

/**
 * 微信订单：PayReq 的各字段
 */
data class PayWxInfoBean(
    val orderNo: String = "",
    val appId: String = "",
    val partnerId: String = "",
    val prepayId: String = "",
    val packageValue: String = "",
    val nonceStr: String = "",
    val timeStamp: String = "",
    val sign: String = ""
)
