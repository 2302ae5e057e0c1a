package com.solvalin.watermark.bean

/**
 * 订单支付结果：payStatus 1 已支付，0 未支付；isVIP、v_t 为会员当前状态
 */
data class PayRulsetBean(val orderNo: String = "", val payStatus: Int = 0, val isVIP: Boolean = false, val v_t: Long = 0)
