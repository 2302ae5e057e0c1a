package com.solvalin.watermark.bean

/**
 * 支付宝订单：orderInfo 为交给支付的订单串
 */
data class PayAliInfoBean(val orderNo: String = "", val orderInfo: String = "")
