/*
 * Lets Retrofit service methods return LiveData<ApiResult<T>>. The factory checks the declared
 * type, and the adapter wraps each call in a LiveData that enqueues the call when it first becomes
 * active. The reply or network failure is posted once, as Success or Failure. Later observers
 * receive that stored value and send no new request.
 */
package livedata

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Call -> LiveData<ApiResult<T>>：第一次有观察者时发出请求，结果只发一次
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask its next adapter factory about other return types.
        if (getRawType(returnType) != LiveData::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        // A bare LiveData, or a LiveData of anything other than ApiResult<...>, stops here with
        // this message.
        require(getRawType(resultType) == ApiResult::class.java && resultType is ParameterizedType) {
            "LiveData must hold ApiResult<T>"
        }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, resultType))
    }

    private class LiveDataCallAdapter<T>(private val responseType: Type) : CallAdapter<T, LiveData<ApiResult<T>>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): LiveData<ApiResult<T>> = object : LiveData<ApiResult<T>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // onActive runs again each time observers come back after all have left. The flag
                // keeps the single Call from being enqueued twice, which Retrofit would reject.
                if (!started.compareAndSet(false, true)) return
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        val body = response.body()
                        // A 2xx reply with an empty body also becomes Failure, carrying the HTTP
                        // code and reason phrase, for example 404.
                        postValue(
                            if (response.isSuccessful && body != null) ApiResult.Success(body)
                            else ApiResult.Failure(response.code(), response.message())
                        )
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        // -1 means no HTTP reply arrived at all, such as when the connection is
                        // refused.
                        postValue(ApiResult.Failure(-1, t.message ?: t.toString()))
                    }
                })
            }
        }
    }

    companion object {
        @JvmStatic
        fun create() = LiveDataCallAdapterFactory()
    }
}
