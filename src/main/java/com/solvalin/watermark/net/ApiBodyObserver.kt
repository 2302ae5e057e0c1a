package com.solvalin.watermark.net

import com.solvalin.watermark.bean.ApiBodyResponse

/**
 * 接口返回 status 处理类
 */
abstract class ApiBodyObserver<R> : BaseObserver<ApiBodyResponse<R>>() {


    /**
     * Same split as ApiObserver, for ApiBodyResponse. onSuccess gets the whole response and
     * onFailure only code and msg. Exactly one of them runs.
     */
    override fun onResponse(response: ApiBodyResponse<R>) {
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
    protected abstract fun onSuccess(response: ApiBodyResponse<R>?)

    /**
     * 当 response.isSuccess 为 false 时会回调此方法
     *
     * @param code
     * @param msg 失败的原因
     */
    protected abstract override fun onFailure(code: Int, msg: String?)
}
