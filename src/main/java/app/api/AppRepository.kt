/*
 * Turns app-level requests (pay rules, app info, free counts, prices, logins, rewards, payment
 * orders) into ApiService calls, each returning LiveData that wraps an ApiResult around the
 * server's response. Most methods pack their arguments into an OkHttp form body. getAppInfo,
 * getFreeCount, getPriceList, loginByToken and loginWithCode instead pass values straight through
 * as call parameters. Several calls attach the same device fields, read from AppUtil with the
 * given Context: version name and code, brand, model, system version and the value of getIMEI.
 * Every method takes a freshly built service from RetrofitClient.getApiService, and nothing is
 * cached or shared between calls here.
 */
package app.api

import android.content.Context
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
import com.solvalin.watermark.bean.QQLogin
import com.solvalin.watermark.bean.RewardMoney
import com.solvalin.watermark.bean.RewardVideo
import com.solvalin.watermark.utils.AppUtil
import livedata.ApiResult
import okhttp3.FormBody

object AppRepository {

    /**
     * 获取支付规则
     */
    fun getPayRuleset(mContext: Context, memberId: String, orderNo: String): LiveData<ApiResult<ApiResponse<PayRulsetBean>>> {
        // Sends the same device fields as the two payment order methods, then memberId and
        // orderNo. verCode goes as text.
        val formBody = FormBody.Builder()
            .add("verName", AppUtil.getVersionName(mContext))
            .add("verCode", AppUtil.getVersionCode(mContext).toString())
            .add("b", AppUtil.deviceBrand)
            .add("m", AppUtil.systemModel)
            .add("sv", AppUtil.systemVersion)
            .add("imei", AppUtil.getIMEI(mContext))
            .add("memberId", memberId)
            .add("orderNo", orderNo)
            .build()
        return RetrofitClient.getApiService().getPayRuleset(formBody)
    }

    /**
     * 获取App包信息
     */
    fun getAppInfo(): LiveData<ApiResult<ApiResponse<AppInfo>>> {
        // All three arguments are fixed literals, not read from the Context or the device.
        return RetrofitClient.getApiService().getAppInfo("com.example.watermark", "Tencent", "11")
    }

    /**
     * 获取免费次数
     */
    fun getFreeCount(): LiveData<ApiResult<ApiResponse<FreeCountBean>>> {
        // Uses the same fixed package string as getAppInfo.
        return RetrofitClient.getApiService().getFreeCount("com.example.watermark")
    }

    /**
     * 获取价格列表
     */
    fun getPriceList(): LiveData<ApiResult<ApiResponse<ArrayList<PriceBean>>>> {
        return RetrofitClient.getApiService().getPriceList()
    }

    /**
     * 根据Token进行登陆
     */
    fun loginByToken(token: String?): LiveData<ApiResult<ApiResponse<LoginBean>>> {
        // token is nullable and is handed on as is; no check is made here.
        return RetrofitClient.getApiService().loginByToken(token)
    }

    /**
     * 根据QQ登陆
     */
    fun loginByQq(openid: String, mQQLogin: QQLogin, access_token: String): LiveData<ApiResult<ApiResponse<LoginBean>>> {
        // Only figureurl_qq_1, nickname and gender are read from mQQLogin. openid and access_token
        // come from the separate arguments.
        val formBody = FormBody.Builder().add("openid", openid)
            .add("access_token", access_token)
            .add("figureurl_qq_1", mQQLogin.figureurl_qq_1)
            .add("nickname", mQQLogin.nickname)
            .add("gender", mQQLogin.gender)
            .build()
        return RetrofitClient.getApiService().loginByQq(formBody)
    }

    /**
     * 第三方登陆
     */
    fun loginWithCode(mContext: Context, code: String): LiveData<ApiResult<ApiResponse<LoginBean>>> {
        // Unlike the form-based calls, the device fields go as separate arguments, and the version
        // code is passed without converting it to a string.
        return RetrofitClient.getApiService().loginWithCode(
            AppUtil.getVersionName(mContext),
            AppUtil.getVersionCode(mContext),
            AppUtil.deviceBrand,
            AppUtil.systemModel,
            AppUtil.systemVersion,
            AppUtil.getIMEI(mContext),
            code
        )
    }

    /**
     * 增加收益
     */
    fun addReward(memberId: String, type: String, count: String): LiveData<ApiResult<ApiResponse<RewardMoney>>> {
        // All three values are sent exactly as given, so any formatting of count is left to the
        // caller.
        val formBody = FormBody.Builder()
            .add("memberId", memberId)
            .add("type", type)
            .add("count", count)
            .build()
        return RetrofitClient.getApiService().addReward(formBody)
    }

    /**
     * 获取创建支付订单
     */
    fun createAliPayOrder(
        mContext: Context,
        memberId: String,
        priceId: String
    ): LiveData<ApiResult<ApiResponse<PayAliInfoBean>>> {
        // Builds the same device-plus-member form as createWxPayOrder. Only the endpoint and the
        // result type differ, so a field added to one form usually belongs in the other too.
        val formBody = FormBody.Builder()
            .add("verName", AppUtil.getVersionName(mContext))
            .add("verCode", AppUtil.getVersionCode(mContext).toString())
            .add("b", AppUtil.deviceBrand)
            .add("m", AppUtil.systemModel)
            .add("sv", AppUtil.systemVersion)
            .add("imei", AppUtil.getIMEI(mContext))
            .add("memberId", memberId)
            .add("priceId", priceId)
            .build()
        return RetrofitClient.getApiService().createAliPayOrder(formBody)
    }

    /**
     * 获取创建支付订单
     */
    fun createWxPayOrder(
        mContext: Context,
        memberId: String,
        priceId: String
    ): LiveData<ApiResult<ApiResponse<PayWxInfoBean>>> {
        // The fields match createAliPayOrder one for one.
        val formBody = FormBody.Builder()
            .add("verName", AppUtil.getVersionName(mContext))
            .add("verCode", AppUtil.getVersionCode(mContext).toString())
            .add("b", AppUtil.deviceBrand)
            .add("m", AppUtil.systemModel)
            .add("sv", AppUtil.systemVersion)
            .add("imei", AppUtil.getIMEI(mContext))
            .add("memberId", memberId)
            .add("priceId", priceId)
            .build()
        return RetrofitClient.getApiService().createWxPayOrder(formBody)
    }

    /**
     * 获取会员收益
     */
    fun getMemberReward(memberId: String): LiveData<ApiResult<ApiBodyResponse<RewardMoney>>> {
        // The result is wrapped in ApiBodyResponse, not ApiResponse like the other calls.
        val formBody = FormBody.Builder()
            .add("memberId", memberId)
            .build()
        return RetrofitClient.getApiService().getMemberReward(formBody)
    }

    /**
     * 更新类型
     */
    fun updateType(memberId: String, type: Int): LiveData<ApiResult<ApiResponse<String>>> {
        // type arrives as an Int and is sent through toString, e.g. 2 becomes "2".
        val formBody = FormBody.Builder()
            .add("memberId", memberId)
            .add("type", type.toString())
            .build()
        return RetrofitClient.getApiService().updateType(formBody)
    }

    /**
     * 更新收益状态
     */
    fun updateRewardState(memberId: String, type: String, state: Int): LiveData<ApiResult<ApiResponse<RewardMoney>>> {
        // state is converted to a string the same way, while type is already a string supplied by
        // the caller.
        val formBody = FormBody.Builder()
            .add("memberId", memberId)
            .add("type", type)
            .add("state", state.toString())
            .build()
        return RetrofitClient.getApiService().updateRewardState(formBody)
    }

    /**
     * 获取视频信息
     */
    fun getRewardVideo(memberId: String): LiveData<ApiResult<ApiResponse<RewardVideo>>> {
        // The form carries memberId and nothing else.
        val formBody = FormBody.Builder()
            .add("memberId", memberId)
            .build()
        return RetrofitClient.getApiService().getRewardVideo(formBody)
    }

}
