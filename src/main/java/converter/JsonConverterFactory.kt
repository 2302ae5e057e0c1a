/*
 * Parses every Retrofit response body into the declared return type with Gson, whatever that type
 * is. It reads the body as a character stream and closes it once parsing is done.
 */
package converter

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson 读 JSON 的转换器
 */
class JsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        return Converter<ResponseBody, Any> { value -> value.use { gson.fromJson<Any>(it.charStream(), type) } }
    }

    companion object {
        @JvmStatic
        fun create() = JsonConverterFactory(Gson())
    }
}
