package com.solvalin.watermark.bean

/**
 * 价格：amount 单位为分，originalPrice 为显示的原价
 */
data class PriceBean(
    val id: String = "",
    val name: String = "",
    val amount: Int = 0,
    val originalPrice: String = "",
    val discountDesc: String = ""
)
