/*
 * Builds the ApiService that AppRepository calls, sharing one lazily created OkHttpClient across
 * all services. getApiService delegates to createApi, which reads BASE_URL at that moment, builds
 * a new Retrofit with the LiveData call adapter and two converters, and stores the result in api.
 * A change to BASE_URL therefore takes effect on the next call.
 */
package app.api

import converter.JsonConverterFactory
import livedata.LiveDataCallAdapterFactory
import livedata.ResponseConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.net.Proxy
import java.util.concurrent.TimeUnit

object RetrofitClient {

    // The system property "watermark.api.url" points the app at another server, e.g. the local stand-in.
    var BASE_URL = System.getProperty("watermark.api.url", "https://www.server.example")
    var client: OkHttpClient? = null

    lateinit var api: ApiService

    fun getApiService(): ApiService {
        return createApi()
    }

    /**
     * The client is created on the first call and reused after that. It uses 60 s connect and read
     * timeouts and logging level NONE, and Proxy.NO_PROXY keeps it from using any system proxy.
     */
    fun getHttpClient(): OkHttpClient {
        if (client == null) {
            client = OkHttpClient.Builder()
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .proxy(Proxy.NO_PROXY)
                .build()
        }
        return client!!
    }

    fun createApi(): ApiService {
        // Retrofit tries converter factories in the order they are added, so
        // ResponseConverterFactory gets the first chance at each body type.
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
            .addConverterFactory(ResponseConverterFactory.create())
            .addConverterFactory(JsonConverterFactory.create())
            .client(getHttpClient())
            .build()
        api = retrofit.create(ApiService::class.java)
        return api
    }

}
