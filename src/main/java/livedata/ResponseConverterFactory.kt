/*
 * Parses ApiResponse and ApiBodyResponse in two steps. Gson first reads a plain JSON object; when
 * its code is not 200, data and body are dropped. A failed reply, whose payload may not fit the
 * result type, then still parses into its code and msg.
 */
package livedata

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvalin.watermark.bean.ApiResponse
import com.solvalin.watermark.bean.ApiBodyResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 读 ApiResponse / ApiBodyResponse：失败的回复只取 code 与 msg，不按结果类型解析 data/body
 */
class ResponseConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val raw = getRawType(type)
        // Null lets Retrofit ask the next converter factory for every other type.
        if (raw != ApiResponse::class.java && raw != ApiBodyResponse::class.java) return null
        return Converter<ResponseBody, Any> { value ->
            value.use {
                val json = gson.fromJson(it.charStream(), JsonObject::class.java)
                // A reply with no code field counts as a failure too.
                if (json.get("code")?.asInt != 200) {
                    json.remove("data")
                    json.remove("body")
                }
                gson.fromJson<Any>(json, type)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create() = ResponseConverterFactory(Gson())
    }
}
