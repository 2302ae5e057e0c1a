package com.solvalin.watermark.net

import com.solvalin.watermark.bean.ApiResponse

/**
 * 接口返回 status 处理类
 */
abstract class ApiObserver<R> : BaseObserver<ApiResponse<R>>() {


    /**
     * A failed response gives the subclass only its code and msg. Its data is never passed on, and
     * exactly one of the two callbacks runs.
     */
    override fun onResponse(response: ApiResponse<R>) {
        if (response.isSuccess) {
            onSuccess(response)
        } else {
            onFailure(response.code, response.msg)
        }
    }

    /**
     * 当 response.isSuccess 为 true 时会回调此方法
     *
     * @param response
     */
    protected abstract fun onSuccess(response: ApiResponse<R>?)

    /**
     * 当 response.isSuccess 为 false 时会回调此方法
     *
     * @param code
     * @param msg 失败的原因
     */
    protected abstract override fun onFailure(code: Int, msg: String?)
}
