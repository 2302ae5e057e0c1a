/*
 * Drives the app's start-up under Robolectric. Each test launches the splash screen from the
 * package's launcher intent, then advances the main looper by set amounts to check the privacy
 * dialog, the stored first-launch flag and the timed hand-off to MainActivity. The later-launch
 * test seeds flags through SpUtils before launching, which skips the dialog. The link test reads
 * the dialog's clickable spans and turns each started intent back into a page title.
 */
package com.solvalin.watermark.ui

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.databinding.DialogTipMsgBinding
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.activity.MainActivity
import com.solvalin.watermark.ui.activity.SplashActivity
import com.solvalin.watermark.ui.activity.TextShowActivity
import com.solvalin.watermark.utils.SpUtils
import dialog.PrivacyTipDialog
import mediaprovider.MediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Registers MediaProvider under the "media" authority, so resolver calls to that authority
        // reach it during the test.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
    }

    private fun launch(): SplashActivity {
        // The intent comes from the package manager, so the manifest's launcher entry is checked
        // too; the !! fails the test if the package has no launch intent.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Fails with a cast error if no dialog was shown or if the latest one is another type.
     */
    private fun privacyDialog(): DialogTipMsgBinding =
        (ShadowDialog.getLatestDialog() as PrivacyTipDialog).binding

    /**
     * Pins the delay to a window: nothing may start by 1900 ms, and MainActivity must start by
     * 2100 ms in total. A delay under 1.9 s or over 2.1 s fails.
     */
    private fun assertOpensMainAfterTwoSeconds(splash: Activity) {
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstLaunchAgreeStoresConsentStartsTheSdksAndOpensMain() {
        val splash = launch()
        privacyDialog().dialogConfirm.tap()
        // The default of true means a missing key reads as a first launch, so false proves that
        // agreeing wrote the key.
        assertFalse(SpUtils.getBoolean("spKeyFirstSplash", true))
        assertNotNull(BaseApplication.getWxApi())
        assertNotNull(BaseApplication.getQqShareApi())
        assertOpensMainAfterTwoSeconds(splash)
    }

    @Test
    fun firstLaunchCancelClosesAndAsksAgainNextLaunch() {
        val splash = launch()
        privacyDialog().dialogCancel.tap()
        assertTrue(splash.isFinishing)
        // Cancelling leaves the key unset or true, which is why the second launch below shows the
        // dialog again.
        assertTrue(SpUtils.getBoolean("spKeyFirstSplash", true))
        // Three seconds is past the two-second hand-off, so a pending start would have run by now.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun laterLaunchWithAdsOnGoesToMainThroughTheAdError() {
        SpUtils.put("spKeyFirstSplash", false)
        SpUtils.put("spKeyBooleanAd", true)
        val splash = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertOpensMainAfterTwoSeconds(splash)
    }

    @Test
    fun returningAfterMoreThanThirtySecondsShowsTheSplash() {
        val main = Robolectric.buildActivity(TextShowActivity::class.java).setup()
        main.pause().stop()
        // Away for 31 s.
        (app as BaseApplication).setLastActiveTime(System.currentTimeMillis() - 31_000)
        main.restart().resume()
        // The splash is started through the application rather than the resumed activity, so the
        // intent is read from shadowOf(app).
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun textPageTitleFollowsItsType() {
        launch()
        val content = privacyDialog().tvContent
        val text = content.text as Spanned
        // Sorting by start offset lines the titles up with the order of the links in the text,
        // whatever order getSpans returns.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val titles = spans.map { span ->
            span.onClick(content)
            titleOf(shadowOf(app).nextStartedActivity)
        } + titleOf(Intent(app, TextShowActivity::class.java).putExtra("INTENT_DATA", 3))
        assertEquals(listOf("用户协议", "隐私政策", "会员协议"), titles)
    }

    /**
     * Builds the page from the intent and reads its action bar title; the !! fails if the page has
     * no support action bar.
     */
    private fun titleOf(intent: Intent): String =
        Robolectric.buildActivity(TextShowActivity::class.java, intent).setup().get().supportActionBar!!.title.toString()
}
