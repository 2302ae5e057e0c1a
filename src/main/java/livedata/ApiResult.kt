package livedata

/**
 * 一次请求的结果：服务器的回复，或失败（无连接、HTTP 错误）的 code 与 msg
 */
sealed class ApiResult<T> {
    data class Success<T>(val body: T) : ApiResult<T>()
    data class Failure<T>(val code: Int, val msg: String?) : ApiResult<T>()
}
