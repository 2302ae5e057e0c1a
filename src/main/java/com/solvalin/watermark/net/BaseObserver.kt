/*
 * Turns each ApiResult a LiveData emits into a callback: a Success passes its body to onResponse,
 * a Failure its code and msg to onFailure.
 */
package com.solvalin.watermark.net

import androidx.lifecycle.Observer
import livedata.ApiResult

/**
 * 服务器的回复交给 onResponse；请求失败（无连接、HTTP 错误）交给 onFailure(code, msg)
 */
abstract class BaseObserver<T> : Observer<ApiResult<T>> {

    override fun onChanged(result: ApiResult<T>) {
        when (result) {
            is ApiResult.Success -> onResponse(result.body)
            is ApiResult.Failure -> onFailure(result.code, result.msg)
        }
    }

    abstract fun onResponse(response: T)

    protected abstract fun onFailure(code: Int, msg: String?)
}
