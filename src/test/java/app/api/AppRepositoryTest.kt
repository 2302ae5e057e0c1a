/*
 * Sends each AppRepository request to a local ApiServer through the app's Retrofit client,
 * adapters and observers, then checks what the observer receives. Each test starts the server and
 * points RetrofitClient.BASE_URL at it. The helpers observe the returned LiveData, pump the
 * Robolectric main looper until a reply arrives, and unwrap the result. The tests cover settings,
 * logins, reward tasks, sign-in, videos, point spending, pay orders and failures.
 */
package app.api

import android.os.Looper
import androidx.lifecycle.LiveData
import apiserver.ApiServer
import com.solvalin.watermark.bean.ApiResponse
import com.solvalin.watermark.bean.ApiBodyResponse
import com.solvalin.watermark.bean.QQLogin
import com.solvalin.watermark.bean.RewardMoney
import com.solvalin.watermark.net.ApiObserver
import com.solvalin.watermark.net.ApiBodyObserver
import com.solvalin.watermark.net.BaseObserver
import livedata.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each AppRepository call answered by the API server stand-in through the app's client and observers. */
@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {

    private val server = ApiServer(0)
    /**
     * The down-server test stops the server itself and clears this flag, so stop() does not stop
     * it a second time.
     */
    private var running = false
    private val context get() = RuntimeEnvironment.getApplication()

    /** What reached the app's observer: a success's result, or onFailure's code and message. */
    private class Outcome<D> {
        // code stays 0 unless onFailure ran, and ok relies on that.
        var done = false
        var data: D? = null
        var code = 0
        var msg: String? = null
    }

    @Before
    fun start() {
        server.start()
        running = true
        RetrofitClient.BASE_URL = server.url()
    }

    @After
    fun stop() {
        if (running) server.stop()
    }

    private fun <T, D> await(live: LiveData<ApiResult<T>>, observer: BaseObserver<T>, outcome: Outcome<D>): Outcome<D> {
        // Observing starts the request, because the adapter enqueues the call for its first
        // observer.
        live.observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        while (!outcome.done && System.currentTimeMillis() < deadline) {
            // postValue and the observer run on the main looper, which Robolectric advances only
            // when idled. The short sleep gives the network thread time to answer, and the loop
            // gives up after 10 s.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("no reply reached the observer", outcome.done)
        return outcome
    }

    private fun <R> call(live: LiveData<ApiResult<ApiResponse<R>>>): Outcome<R> {
        val outcome = Outcome<R>()
        return await(live, object : ApiObserver<R>() {
            override fun onSuccess(response: ApiResponse<R>?) {
                outcome.data = response?.data
                outcome.done = true
            }

            override fun onFailure(code: Int, msg: String?) {
                outcome.code = code
                outcome.msg = msg
                outcome.done = true
            }
        }, outcome)
    }

    private fun <R> ok(live: LiveData<ApiResult<ApiResponse<R>>>): R {
        val outcome = call(live)
        // Any failure with a non-zero code fails the test here and shows the server's message.
        assertEquals("failed: ${outcome.msg}", 0, outcome.code)
        return outcome.data!!
    }

    private fun reward(memberId: String): RewardMoney {
        val outcome = Outcome<RewardMoney>()
        // getMemberReward answers with ApiBodyResponse, whose payload is in body rather than data,
        // so it needs its own observer.
        await(AppRepository.getMemberReward(memberId), object : ApiBodyObserver<RewardMoney>() {
            override fun onSuccess(response: ApiBodyResponse<RewardMoney>?) {
                outcome.data = response?.body
                outcome.done = true
            }

            override fun onFailure(code: Int, msg: String?) {
                outcome.done = true
            }
        }, outcome)
        return outcome.data!!
    }

    /**
     * The same WeChat code always maps to the same member, so each call returns that one memberId.
     */
    private fun login() = ok(AppRepository.loginWithCode(context, "code-1")).memberId

    @Test
    fun appFlagsFreeCountAndPricesComeFromTheServerSettings() {
        // Each setting should show up in a different field: ad in aBooleanAd, mapId in url, and
        // freeTimes in times.
        server.settings.ad = false
        server.settings.mapId = "map-7"
        server.settings.freeTimes = 5
        val info = ok(AppRepository.getAppInfo())
        assertFalse(info.aBooleanAd)
        assertTrue(info.aBoolean)
        assertEquals("map-7", info.url)
        assertEquals(5, ok(AppRepository.getFreeCount()).times)
        val prices = ok(AppRepository.getPriceList())
        assertEquals(server.settings.prices.map { it.id }, prices.map { it.id })
        assertEquals(server.settings.prices[0].amount, prices[0].amount)
    }

    @Test
    fun membersByWeChatCodeQqOpenidAndToken() {
        val wx = ok(AppRepository.loginWithCode(context, "code-1"))
        assertEquals(wx.memberId, login())
        val qq = ok(AppRepository.loginByQq("qq-openid", QQLogin("小明", "男", "http://q/1.png"), "qq-token"))
        // The QQ openid gives a member separate from the WeChat one, with the nickname and avatar
        // passed in QQLogin.
        assertNotEquals(wx.memberId, qq.memberId)
        assertEquals("小明", qq.wx.nickname)
        assertEquals("http://q/1.png", qq.wx.headimgurl)
        val byToken = ok(AppRepository.loginByToken(qq.memberId))
        assertEquals("qq-openid", byToken.openId)
        assertFalse(byToken.isVIP)
        // An error reply reaches onFailure with the server's code and message.
        val unknown = call(AppRepository.loginByToken("nobody"))
        assertEquals(401, unknown.code)
        assertEquals("登录已失效", unknown.msg)
    }

    @Test
    fun aTaskMovesZeroOneTwoAndTheClaimAddsPoints() {
        val id = login()
        // Task "1" starts at state 0. Setting 1 and then 2 claims it, and the claim adds
        // sharePoints to a balance that starts at 0. A second claim gets 409.
        assertEquals(0, reward(id).wechatGroup)
        assertEquals(1, ok(AppRepository.updateRewardState(id, "1", 1)).wechatGroup)
        val claimed = ok(AppRepository.updateRewardState(id, "1", 2))
        assertEquals(2, claimed.wechatGroup)
        assertEquals(server.settings.sharePoints, claimed.rewardMoney)
        assertEquals(409, call(AppRepository.updateRewardState(id, "1", 2)).code)
        ok(AppRepository.updateRewardState(id, "6", 1))
        val review = ok(AppRepository.updateRewardState(id, "6", 2)).rewardMoney
        // Task "6" adds reviewPoints on top. For example, sharePoints 10 and reviewPoints 20 give
        // a balance of 30.
        assertEquals(claimed.rewardMoney + server.settings.reviewPoints, review)
    }

    @Test
    fun signInVideosAndSpendingPoints() {
        val id = login()
        // Type 0 is the daily sign-in. The first one sets a streak of 1 and marks today as signed,
        // and a second one is refused with "今日已签到".
        ok(AppRepository.updateType(id, 0))
        val signed = reward(id).listSignInDetailResponse!!
        assertEquals(1, signed.continuiteDay)
        assertEquals(1, signed.todaySignStatus)
        assertEquals("今日已签到", call(AppRepository.updateType(id, 0)).msg)

        val sum = server.settings.videoSum
        // Each video raises rewardTimes by one, up to videoSum, and one more gets 409.
        repeat(sum) { assertEquals(it + 1, ok(AppRepository.getRewardVideo(id)).rewardTimes) }
        assertEquals(409, call(AppRepository.getRewardVideo(id)).code)
        val gold = reward(id).rewardMoney
        assertEquals(server.settings.signPoints + sum * server.settings.videoPoints, gold)

        // addReward spends points. Asking for one point more than the balance gets 402, and
        // spending 5 leaves gold - 5.
        assertEquals(402, call(AppRepository.addReward(id, "1", (gold + 1).toString())).code)
        assertEquals(gold - 5, ok(AppRepository.addReward(id, "1", "5")).rewardMoney)
    }

    @Test
    fun payOrdersStayUnpaidAndGrantNoVip() {
        val id = login()
        val price = server.settings.prices[1]
        val wx = ok(AppRepository.createWxPayOrder(context, id, price.id))
        // Creating orders marks nothing as paid: payStatus stays 0, and neither the ruleset nor a
        // token login shows VIP.
        val state = ok(AppRepository.getPayRuleset(context, id, wx.orderNo))
        assertEquals(0, state.payStatus)
        assertFalse(state.isVIP)
        assertTrue(ok(AppRepository.createAliPayOrder(context, id, price.id)).orderInfo.contains("total_amount=68.00"))
        assertFalse(ok(AppRepository.loginByToken(id)).isVIP)
    }

    @Test
    fun anHttpErrorAndADownServerReachOnFailure() {
        // A base URL under a path the server doesn't serve returns HTTP 404, which reaches
        // onFailure as that code.
        RetrofitClient.BASE_URL = server.url() + "missing/"
        assertEquals(404, call(AppRepository.getPriceList()).code)
        RetrofitClient.BASE_URL = server.url()
        // With the server stopped the request cannot connect, so onFailure gets -1 and the
        // exception's message.
        server.stop()
        running = false
        val down = call(AppRepository.getPriceList())
        assertEquals(-1, down.code)
        assertTrue(down.msg!!.isNotEmpty())
    }
}
