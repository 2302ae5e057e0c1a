/*
 * Generic reply wrapper; code defaults to 0, which isSuccess treats as failure.
 */
package com.solvalin.watermark.bean

/**
 * 接口返回结构：code 为 200 时成功，data 为结果
 */
data class ApiResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    val isSuccess: Boolean
        get() = code == 200
}
