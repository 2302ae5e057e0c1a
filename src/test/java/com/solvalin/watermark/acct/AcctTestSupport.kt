package com.solvalin.watermark.acct

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.api.AppRepository
import app.api.RetrofitClient
import apiserver.ApiServer
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.bean.ApiResponse
import com.solvalin.watermark.bean.LoginBean
import com.solvalin.watermark.bean.RewardMoney
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.net.ApiObserver
import com.solvalin.watermark.utils.SpUtils
import com.solvalin.watermark.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The API server stand-in, WeChat's part and the waits that the account tests share. */
class AcctTestSupport {
    val server = ApiServer(0)
    val app get() = RuntimeEnvironment.getApplication()

    fun start() {
        server.start()
        RetrofitClient.BASE_URL = server.url()
        SpUtils.clearAll()
        // What the app does after consent: registers WeChat and creates the QQ stand-in.
        BaseApplication.initSdk()
    }

    fun stop() {
        server.stop()
    }

    /** Runs the main looper until [done] holds (replies come back from the server's thread). */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("condition not reached", done())
    }

    /** A member of the server, signed in by WeChat code [code] and stored as the app stores a login. */
    fun login(code: String = "wx-user"): UserInfoBean {
        var bean: LoginBean? = null
        AppRepository.loginWithCode(app, code).observeForever(object : ApiObserver<LoginBean>() {
            override fun onSuccess(response: ApiResponse<LoginBean>?) {
                bean = response?.data
            }

            override fun onFailure(code: Int, msg: String?) {}
        })
        waitUntil { bean != null }
        val user = UserInfoBean(bean!!.isVIP, true, memberId = bean!!.memberId, openId = bean!!.openId, nickName = bean!!.wx.nickname)
        SpUtils.put("spKeyLoginBean", user)
        return user
    }

    /** Moves task [task] of the member to [state] on the server, as RewardMoneyActivity reports it. */
    fun task(user: UserInfoBean, task: Int, state: Int): RewardMoney {
        var reply: RewardMoney? = null
        AppRepository.updateRewardState(user.memberId!!, task.toString(), state).observeForever(object : ApiObserver<RewardMoney>() {
            override fun onSuccess(response: ApiResponse<RewardMoney>?) {
                reply = response?.data
            }

            override fun onFailure(code: Int, msg: String?) {}
        })
        waitUntil { reply != null }
        return reply!!
    }

    /** The activity started last (it must be of [type]), created and shown. */
    fun <A : Activity> started(type: Class<A>): A {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertTrue("started ${intent.component}", intent.component?.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * WeChat's part: answers [resp] the way WeChat does (MMessageActV2.send from a context of package
     * com.tencent.mm, with WeChat's token), which starts the app's WXEntryActivity.
     */
    fun weChatAnswers(resp: BaseResp): WXEntryActivity {
        val bundle = Bundle()
        resp.toBundle(bundle)
        bundle.putString("wx_token_key", WX_TOKEN)
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=" + app.packageName
            token = WX_TOKEN
            this.bundle = bundle
        }
        shadowOf(app).clearNextStartedActivities()
        assertTrue(MMessageActV2.send(weChat, args))
        val entry = started(WXEntryActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        return entry
    }

    companion object {
        const val WX_TOKEN = "com.tencent.mm.openapi.token"
    }
}
