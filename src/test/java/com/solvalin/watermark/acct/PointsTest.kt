/*
 * Exercises locked templates, points, reward tasks and paying against the API server that
 * AcctTestSupport starts. Points come from reward tasks moved on the server with t.task, first to
 * state 1 and then to state 2, or from WeChat share replies, and the app's stored GOLD value is
 * read back after the screens refresh from the server. LockManager decides which picker items are
 * locked and, for a signed-in member, opens VipDialog to unlock them with points. Billing and
 * AdHelper answers are switched by some tests and reset in tearDown, so a paid or watched setting
 * does not reach the next test.
 */
package com.solvalin.watermark.acct

import ad.AdHelper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import billing.Billing
import com.solvalin.watermark.R
import com.solvalin.watermark.adapter.PayPriceAdapter
import com.solvalin.watermark.adapter.TaskAdapter
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.activity.LoginActivity
import com.solvalin.watermark.ui.activity.PayActivity
import com.solvalin.watermark.ui.activity.PersonalCenterActivity
import com.solvalin.watermark.ui.activity.RewardMoneyActivity
import com.solvalin.watermark.ui.dialog.VipDialog
import com.solvalin.watermark.utils.SpUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import manager.LockManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Issue 11: locked templates, points, sign-in tasks, VIP and paying. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {
    private val t = AcctTestSupport()

    @Before
    fun setUp() = t.start()

    @After
    fun tearDown() {
        Billing.setAnswer(null)
        AdHelper.setWatched(false)
        t.stop()
    }

    /**
     * A plain personal center serves as the host activity for dialogs and started screens.
     */
    private fun host() = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()

    /** Opens the unlock dialog for item (tab 0, index 3) as the picker does. */
    private fun openLocked(host: PersonalCenterActivity, onUnlocked: () -> Unit = {}): VipDialog {
        // handleLocked returns true for a locked item and, with a member signed in, shows
        // VipDialog; the callback runs only once the item is unlocked.
        assertTrue(LockManager.handleLocked(host, host, 0, 3) { onUnlocked() })
        return ShadowDialog.getLatestDialog() as VipDialog
    }

    @Test
    fun aLockedTemplateAsksForLoginThenUnlocksOnlyBySpendingPoints() {
        // Item 0 of tab 0 is free and item 3 locked; with no login, handleLocked starts the login
        // screen instead of the dialog.
        assertFalse(LockManager.isLocked(0, 0))
        assertTrue(LockManager.isLocked(0, 3))
        val host = host()
        assertTrue(LockManager.handleLocked(host, host, 0, 3) {})
        assertEquals(LoginActivity::class.java.name, shadowOf(t.app).nextStartedActivity.component?.className)

        // Points earned on the server: two share tasks done and claimed.
        val user = t.login()
        // Tasks 0 and 1, each moved to state 1 and then claimed with state 2, earn the 20 points
        // the refresh reads later, 10 each as the share task test shows.
        for (task in 0..1) {
            t.task(user, task, 1)
            t.task(user, task, 2)
        }
        var unlocked = false
        val dialog = openLocked(host) { unlocked = true }
        // Opening the dialog unlocks nothing by itself.
        assertTrue(LockManager.isLocked(0, 3))
        // GOLD starts at 0 after clearAll; the refresh fetches the balance from the server, and
        // the wait makes the spend below see the 20.
        dialog.binding.refreshView.tap()
        t.waitUntil { SpUtils.getInt("GOLD") == 20 }
        // Spending unlocks item 3 alone, runs the callback and closes the dialog, and GOLD goes
        // from 20 to 0, so the price here is 20.
        dialog.binding.tvConsume.tap()
        t.waitUntil { unlocked }
        assertFalse(dialog.isShowing)
        assertFalse(LockManager.isLocked(0, 3))
        assertTrue(LockManager.isLocked(0, 4))
        assertEquals(0, SpUtils.getInt("GOLD"))
    }

    @Test
    fun notEnoughPointsSaysSoAndTheItemStaysLocked() {
        // A new member has no points, so spending only toasts and the dialog stays open with the
        // item locked.
        t.login()
        val dialog = openLocked(host())
        dialog.binding.tvConsume.tap()
        assertEquals("您的积分不够", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertTrue(LockManager.isLocked(0, 3))
    }

    @Test
    fun payEndsUnpaidAndVipStaysOff() {
        t.login()
        // Results are kept in order so both payment attempts are checked.
        val results = ArrayList<Boolean>()
        PayActivity.start(t.app) { results.add(it) }
        val pay = t.started(PayActivity::class.java)
        val prices = pay.binding.mRecyclerView.adapter as PayPriceAdapter
        // Prices load from the server, so the adapter is empty until the reply; vip_month is then
        // the preselected item.
        t.waitUntil { prices.itemCount == 3 }
        assertEquals("vip_month", prices.getSelectedItem()!!.id)
        // Choosing this payment method shows ivPay3 and hides ivPay1.
        pay.binding.aliPayView.tap()
        assertEquals(View.VISIBLE, pay.binding.ivPay3.visibility)
        assertEquals(View.GONE, pay.binding.ivPay1.visibility)

        // The first attempt runs with Billing's default answer and reports false.
        pay.binding.tvPay.tap()
        t.waitUntil { results.size == 1 }
        // Billing answered paid (as only a test can make it): the server has no payment, so no VIP.
        Billing.setAnswer { _, _ -> true }
        pay.binding.tvPay.tap()
        t.waitUntil { results.size == 2 }
        // Both attempts report false and the stored member stays non-VIP, so the locked item stays
        // locked.
        assertEquals(listOf(false, false), results)
        assertFalse(SpUtils.getParcelable<UserInfoBean>("spKeyLoginBean")!!.isVIP)
        assertTrue(LockManager.isLocked(0, 3))
    }

    /** The reward screen, opened from the personal center's row. */
    private fun rewardScreen(): RewardMoneyActivity {
        host().binding.rewardView.tap()
        return t.started(RewardMoneyActivity::class.java)
    }

    private fun tasks(screen: RewardMoneyActivity) = screen.binding.taskRecyclerview.adapter as TaskAdapter

    /**
     * The row is scrolled into view and the looper run first, because
     * findViewHolderForAdapterPosition returns null for a row that is not laid out; an unknown
     * type gives position -1 and fails there.
     */
    private fun tapTask(screen: RewardMoneyActivity, type: String) {
        val list: RecyclerView = screen.binding.taskRecyclerview
        val position = tasks(screen).items.indexOfFirst { it.type == type }
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btn_favorable_comment).tap()
    }

    @Test
    fun aWeChatShareTaskGoesFromOpenToClaimToClaimedWithItsPoints() {
        t.login()
        val screen = rewardScreen()
        t.waitUntil { tasks(screen).itemCount > 0 }
        // Tapping an open share task goes out to WeChat; the successful reply moves it to state 1,
        // and tapping it again claims it, state 2, adding 10 points to both the label and GOLD.
        tapTask(screen, "share_wx_friend")
        t.weChatAnswers(SendMessageToWX.Resp().apply { errCode = 0 })
        t.waitUntil { tasks(screen).items.first { it.type == "share_wx_friend" }.sate == 1 }
        tapTask(screen, "share_wx_friend")
        t.waitUntil { tasks(screen).items.first { it.type == "share_wx_friend" }.sate == 2 }
        assertEquals("我的积分：10", screen.binding.tvFraction.text.toString())
        assertEquals(10, SpUtils.getInt("GOLD"))
    }

    @Test
    fun signInAndVideoWithNoAdShowTheToastAndChangeNothingThenAWatchedAdSignsIn() {
        // With the ad flag on and no watched ad, both sign-in and the video button stop at the
        // same toast.
        SpUtils.put("spKeyBooleanAd", true)
        t.login()
        val screen = rewardScreen()
        t.waitUntil { tasks(screen).itemCount > 0 }
        screen.binding.btnSign.tap()
        assertEquals("暂无合适的视频，请稍后再试!", ShadowToast.getTextOfLatestToast())
        screen.binding.btnDailyTasks.tap()
        assertEquals("暂无合适的视频，请稍后再试!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.binding.btnSign.visibility)
        // The counter still shows no video watched of two, and GOLD stays at 0.
        assertEquals("看视频免费领积分(0/2)", screen.binding.tvNum.text.toString())
        assertEquals(0, SpUtils.getInt("GOLD"))

        // After a watched ad the sign-in goes through and the screen reloads, each task listed once.
        AdHelper.setWatched(true)
        // With a watched ad, sign-in takes the balance from 0 to 5 and shows the signed-in button.
        screen.binding.btnSign.tap()
        t.waitUntil { screen.binding.tvFraction.text.toString() == "我的积分：5" }
        assertEquals(View.VISIBLE, screen.binding.btnSignY.visibility)
        // Six is the task count without the review task, as the next test lists them.
        assertEquals(6, tasks(screen).itemCount)
    }

    @Test
    fun openTasksComeFirstAndTheReviewTaskOnlyWithTheCommentFlag() {
        val user = t.login()
        // Task 0 is moved to state 1 and then claimed; in the list below share_wx_friend comes
        // last, so the claimed task sorts after the open ones.
        t.task(user, 0, 1)
        t.task(user, 0, 2)
        val plain = rewardScreen()
        t.waitUntil { tasks(plain).itemCount > 0 }
        assertEquals(
            listOf("share_wx_group", "share_wx_circle", "share_qq_friend", "share_qq_group", "share_qq_space", "share_wx_friend"),
            tasks(plain).items.map { it.type })

        // With the comment flag on, the acclaim task is added at the top, making seven.
        SpUtils.put("spKeyBooleanComment", true)
        val withReview = rewardScreen()
        t.waitUntil { tasks(withReview).itemCount > 0 }
        assertEquals("acclaim", tasks(withReview).items.first().type)
        assertEquals(7, tasks(withReview).itemCount)
    }
}
