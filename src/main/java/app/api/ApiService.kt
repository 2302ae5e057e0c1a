/*
 * Declares the backend's endpoints as a Retrofit interface. Each method's path is resolved against
 * the Retrofit base URL. Every call hands back LiveData, so the Retrofit instance needs a call
 * adapter that turns a call into LiveData of ApiResult. Replies are parsed into ApiResponse, whose
 * result sits in data. The one exception is getMemberReward, whose ApiBodyResponse carries the
 * result in body.
 */
package app.api

import androidx.lifecycle.LiveData
import com.solvalin.watermark.bean.ApiResponse
import com.solvalin.watermark.bean.ApiBodyResponse
import com.solvalin.watermark.bean.AppInfo
import com.solvalin.watermark.bean.FreeCountBean
import com.solvalin.watermark.bean.LoginBean
import com.solvalin.watermark.bean.PayAliInfoBean
import com.solvalin.watermark.bean.PayRulsetBean
import com.solvalin.watermark.bean.PayWxInfoBean
import com.solvalin.watermark.bean.PriceBean
import com.solvalin.watermark.bean.RewardMoney
import com.solvalin.watermark.bean.RewardVideo
import livedata.ApiResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口：表单请求以 POST 发送 AppRepository 组好的 FormBody，其余以查询参数发送
 */
interface ApiService {

    /**
     * Replies with an order's payStatus and the member's current isVIP and v_t.
     */
    @POST("getPayRuleset")
    fun getPayRuleset(@Body body: RequestBody): LiveData<ApiResult<ApiResponse<PayRulsetBean>>>

    /**
     * The three values go out as the packageName, channel and version query keys, in that order.
     */
    @GET("getAppInfo")
    fun getAppInfo(
        @Query("packageName") packageName: String,
        @Query("channel") channel: String,
        @Query("version") version: String
    ): LiveData<ApiResult<ApiResponse<AppInfo>>>

    @GET("getFreeCount")
    fun getFreeCount(@Query("packageName") packageName: String): LiveData<ApiResult<ApiResponse<FreeCountBean>>>

    @GET("getPriceList")
    fun getPriceList(): LiveData<ApiResult<ApiResponse<ArrayList<PriceBean>>>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null token sends the request
     * with no token key at all.
     */
    @GET("loginByToken")
    fun loginByToken(@Query("token") token: String?): LiveData<ApiResult<ApiResponse<LoginBean>>>

    @POST("loginByQq")
    fun loginByQq(@Body body: RequestBody): LiveData<ApiResult<ApiResponse<LoginBean>>>

    /**
     * The query keys b, m and sv carry brand, model and systemVersion; the other keys use the
     * parameter names as they stand.
     */
    @GET("loginWithCode")
    fun loginWithCode(
        @Query("verName") verName: String,
        @Query("verCode") verCode: Int,
        @Query("b") brand: String,
        @Query("m") model: String,
        @Query("sv") systemVersion: String,
        @Query("imei") imei: String,
        @Query("code") code: String
    ): LiveData<ApiResult<ApiResponse<LoginBean>>>

    @POST("addReward")
    fun addReward(@Body body: RequestBody): LiveData<ApiResult<ApiResponse<RewardMoney>>>

    @POST("createAliPayOrder")
    fun createAliPayOrder(@Body body: RequestBody): LiveData<ApiResult<ApiResponse<PayAliInfoBean>>>

    @POST("createWxPayOrder")
    fun createWxPayOrder(@Body body: RequestBody): LiveData<ApiResult<ApiResponse<PayWxInfoBean>>>

    /**
     * Read the result from body, not data, since this reply is parsed as ApiBodyResponse.
     */
    @POST("getMemberReward")
    fun getMemberReward(@Body body: RequestBody): LiveData<ApiResult<ApiBodyResponse<RewardMoney>>>

    @POST("updateType")
    fun updateType(@Body body: RequestBody): LiveData<ApiResult<ApiResponse<String>>>

    @POST("updateRewardState")
    fun updateRewardState(@Body body: RequestBody): LiveData<ApiResult<ApiResponse<RewardMoney>>>

    @POST("getRewardVideo")
    fun getRewardVideo(@Body body: RequestBody): LiveData<ApiResult<ApiResponse<RewardVideo>>>
}
