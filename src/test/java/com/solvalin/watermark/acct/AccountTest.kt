/*
 * Drives the personal center, login, settings, feedback and share screens under Robolectric, with
 * AcctTestSupport starting the API server and clearing storage before each test and stopping the
 * server after it. Each test builds an activity, taps views through tap, which fails on a hidden
 * or off-screen view, and reads the outcome from started intents, toasts, dialogs, the clipboard
 * and the login record stored under spKeyLoginBean. Login goes through the reply that
 * weChatAnswers delivers to WXEntryActivity. The server answers on its own thread, so checks on
 * its results first wait on the main looper with waitUntil.
 */
package com.solvalin.watermark.acct

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.solvalin.watermark.R
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.activity.FeedbackActivity
import com.solvalin.watermark.ui.activity.LoginActivity
import com.solvalin.watermark.ui.activity.PersonalCenterActivity
import com.solvalin.watermark.ui.activity.SettingAppActivity
import com.solvalin.watermark.ui.activity.TextShowActivity
import com.solvalin.watermark.utils.SpUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import dialog.ShareDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 10: personal center, login, settings, feedback, sharing the app. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * One support object per test; its start clears SpUtils, so no login record carries over from
     * an earlier test.
     */
    private val t = AcctTestSupport()

    @Before
    fun setUp() = t.start()

    @After
    fun tearDown() = t.stop()

    /**
     * The record the app writes on login; the tests treat null as logged out.
     */
    private fun stored(): UserInfoBean? = SpUtils.getParcelable<UserInfoBean>("spKeyLoginBean")

    @Test
    fun personalCenterWithoutLoginOffersLoginAndItsRowsOpenTheirScreens() {
        // Storage is empty here, so the screen shows its logged-out texts and hides the VIP expiry
        // row.
        val center = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        assertEquals("点击头像登录", center.binding.userName.text.toString())
        assertEquals("立即购买", center.binding.tvVip.text.toString())
        assertEquals(View.GONE, center.binding.vipTime.visibility)

        // nextStartedActivity takes the most recent start off Robolectric's record, so each check
        // sees only the start that its own tap caused.
        center.binding.userIcon.tap()
        assertEquals(LoginActivity::class.java.name, shadowOf(center).nextStartedActivity.component?.className)
        center.binding.feedView.tap()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(center).nextStartedActivity.component?.className)
        // The customer service row starts no screen; it copies the kefu_qq string to the
        // clipboard.
        center.binding.kefuView.tap()
        val clip = (center.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(center.getString(R.string.kefu_qq), clip.getItemAt(0).text.toString())
        center.binding.shareView.tap()
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog)
    }

    @Test
    fun personalCenterShowsTheStoredVipMember() {
        // The record is stored before the screen is built, because the screen reads it during
        // setup; the last argument is the expiry that the VIP row formats.
        SpUtils.put("spKeyLoginBean", UserInfoBean(true, true, "m1", "o1", "小明", null, 1767225600000L))
        val center = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        assertEquals("小明", center.binding.userName.text.toString())
        assertTrue(center.binding.vipTime.text.toString().startsWith("VIP到期时间:2026-01-0"))
        assertEquals("提前续费", center.binding.tvVip.text.toString())
    }

    @Test
    fun weChatLoginNeedsTheAgreementThenStoresTheServersMember() {
        // told stays null until the callback given to start runs, so the later check proves the
        // callback ran and what it passed.
        var told: Boolean? = null
        LoginActivity.start(t.app) { told = it }
        val login = t.started(LoginActivity::class.java)
        // With the agreement box unticked, the WeChat button shows only a toast and starts
        // nothing.
        login.binding.tvLoginWx.tap()
        assertEquals("请先阅读并同意《用户协议》、《隐私政策》", ShadowToast.getTextOfLatestToast())

        login.binding.aggreeView.tap()
        login.binding.tvLoginWx.tap()
        // The reply carrying code-42 starts WXEntryActivity, which finishes at once; the login
        // screen finishes only after the server answers, hence waitUntil before the storage
        // checks.
        val entry = t.weChatAnswers(SendAuth.Resp().apply { errCode = 0; code = "code-42" })
        assertTrue(entry.isFinishing)
        t.waitUntil { login.isFinishing }
        assertEquals(false, told)
        assertTrue(stored()!!.memberId!!.isNotEmpty())
        assertTrue(stored()!!.isWxLogin)
    }

    @Test
    fun aLoginTheServerRefusesShowsItsMessageAndStoresNothing() {
        // Here the reply arrives without the WeChat button being tapped, and its code is empty, so
        // the server refuses it: its message shows in a dialog, nothing is stored and the login
        // screen stays open.
        LoginActivity.start(t.app, null)
        val login = t.started(LoginActivity::class.java)
        login.binding.aggreeView.tap()
        t.weChatAnswers(SendAuth.Resp().apply { errCode = 0; code = "" })
        t.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val tip = ShadowDialog.getLatestDialog()
        assertEquals("code 不能为空", tip.findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
        assertNull(stored())
        assertFalse(login.isFinishing)
    }

    @Test
    fun qqLoginAnswersAsWhenQqIsNotInstalled() {
        LoginActivity.start(t.app, null)
        val login = t.started(LoginActivity::class.java)
        login.binding.aggreeView.tap()
        // QQ is not installed on the host, so the QQ button stores nothing and leaves the screen
        // open.
        login.binding.tvLoginQq.tap()
        assertNull(stored())
        assertFalse(login.isFinishing)
    }

    @Test
    fun settingsLogOutAfterConfirmingAndShowAccountRowsOnlyWithALogin() {
        // Built before any login, settings hides the log-out row; the update and privacy rows work
        // either way.
        val none = Robolectric.buildActivity(SettingAppActivity::class.java).setup().get()
        assertEquals(View.GONE, none.binding.loginOutView.visibility)
        none.binding.updateView.tap()
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())
        none.binding.privacyView.tap()
        assertEquals(TextShowActivity::class.java.name, shadowOf(none).nextStartedActivity.component?.className)

        // t.login signs in on the server and stores the record, so screens built after it see a
        // member.
        t.login()
        val center = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        // Settings is opened from the center, so the center is still alive to react to the logout.
        center.binding.settingView.tap()
        val settings = t.started(SettingAppActivity::class.java)
        assertEquals(View.VISIBLE, settings.binding.loginOutView.visibility)
        settings.binding.loginOutView.tap()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        assertTrue(stored() != null)
        // Only the confirm button clears the record; showing the dialog alone left it in place, as
        // checked above.
        confirm.findViewById<View>(R.id.dialog_confirm).tap()
        assertNull(stored())
        assertTrue(settings.isFinishing)
        // The personal center was told and shows the logged-out state again.
        assertEquals("点击头像登录", center.binding.userName.text.toString())
    }

    @Test
    fun feedbackRefusesAnEmptyDescription() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // With no description the submit tap stops at a toast and the screen stays open; once text
        // is filled in, the same tap shows the thanks toast and finishes.
        feedback.binding.submit.tap()
        assertEquals("请填写您的反馈描述", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)

        feedback.binding.content.setText("水印字太小")
        feedback.binding.phoneNumber.setText("13800000000")
        feedback.binding.submit.tap()
        assertEquals("您的宝贵意见已提交，感谢您的支持", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun shareDialogClosesAfterEachTarget() {
        val host = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()
        // A new dialog is made for each target because each tap closes the one it came from.
        for (target in listOf(R.id.share_wx, R.id.share_wx_friend, R.id.share_qq, R.id.share_qq_zone)) {
            val dialog = ShareDialog(host)
            dialog.show()
            dialog.findViewById<View>(target).tap()
            assertFalse(dialog.isShowing)
        }
    }
}
