package com.solvalin.watermark.bean

/**
 * 接口返回结构：code 为 200 时成功，结果在 body 中
 */
data class ApiBodyResponse<T>(val code: Int = 0, val msg: String? = null, val body: T? = null) {
    val isSuccess: Boolean
        get() = code == 200
}
