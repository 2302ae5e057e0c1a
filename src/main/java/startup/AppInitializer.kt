/*
 * Starts the third-party SDKs once the user has accepted the privacy policy. It registers a WeChat
 * API under WX_APP_ID, shares one QQ instance between login and sharing, starts Umeng analytics
 * with consent granted, and sets AMap's privacy flags.
 */
package startup

import android.app.Application
import com.amap.api.location.AMapLocationClient
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.utils.UMengTools
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure

/**
 * 用户同意隐私政策后初始化第三方SDK：微信、QQ、友盟统计、高德定位隐私合规
 */
object AppInitializer {
    const val WX_APP_ID = "wx_app_id"
    const val QQ_APP_ID = "qq_app_id"

    fun initialize(app: Application) {
        // 微信
        val wxApi = WXAPIFactory.createWXAPI(app, WX_APP_ID, true)
        wxApi.registerApp(WX_APP_ID)
        // Kept on BaseApplication so that WXEntryActivity can pass WeChat's callback intents to
        // it.
        BaseApplication.setWxApi(wxApi)

        // QQ登录与分享
        val qq = Tencent.createInstance(QQ_APP_ID, app)
        BaseApplication.setQqLoginApi(qq)
        BaseApplication.setQqShareApi(qq)

        // 友盟统计
        UMConfigure.submitPolicyGrantResult(app, true)
        UMengTools.umInit(app)

        // 高德定位隐私合规
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
    }
}
