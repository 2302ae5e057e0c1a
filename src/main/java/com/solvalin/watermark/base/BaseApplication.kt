/*
 * Holds the process-wide application instance and the shared login and share SDK handles, starts
 * MMKV, and runs the SDK initializer once the first splash is past. It also counts started
 * non-splash activities and records when one last stopped. Returning after more than 30 seconds
 * with a single started activity relaunches SplashActivity.
 */
package com.solvalin.watermark.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.solvalin.watermark.ui.activity.SplashActivity
import com.solvalin.watermark.utils.SpUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.tencent.tauth.Tencent
import startup.AppInitializer
import kotlin.math.abs

class BaseApplication : Application() {


    companion object {
        private var application: Application? = null
        private var wxApi: IWXAPI? = null
        private var qqLoginApi: Tencent? = null
        private var qqShareApi: Tencent? = null
        private var splashEnabled = true

        /**
         * Throws through the non-null assertion if called before onCreate has run.
         */
        fun getApplication(): Application {
            return application!!
        }

        fun getQqLoginApi(): Tencent? {
            return qqLoginApi
        }

        fun setQqLoginApi(qqLoginApi: Tencent?) {
            this.qqLoginApi = qqLoginApi
        }

        fun getQqShareApi(): Tencent? {
            return qqShareApi
        }

        fun setQqShareApi(qqShareApi: Tencent?) {
            this.qqShareApi = qqShareApi
        }

        fun getWxApi(): IWXAPI? {
            return wxApi
        }

        fun setWxApi(wxApi: IWXAPI?) {
            this.wxApi = wxApi
        }

        fun isSplashEnabled(): Boolean {
            return splashEnabled
        }

        fun setSplashEnabled(splashEnabled: Boolean) {
            this.splashEnabled = splashEnabled
        }

        /**
         * Does nothing before onCreate has stored the instance, unlike initSdk, which throws in
         * that case.
         */
        fun initSdkIfCreated() {
            application?.let { AppInitializer.initialize(it) }
        }

        fun initSdk() {
            AppInitializer.initialize(getApplication())
        }
    }

    /**
     * Set at construction, so the first resume compares against app start; each later non-splash
     * stop overwrites it.
     */
    private var lastActiveTime: Long = System.currentTimeMillis()

    fun getLastActiveTime(): Long {
        return lastActiveTime
    }

    fun setLastActiveTime(lastActiveTime: Long) {
        this.lastActiveTime = lastActiveTime
    }


    override fun onCreate() {
        super.onCreate()
        // Stored before initSdkIfCreated so that call finds the instance.
        application = this
        MMKV.initialize(this)
        // SDK setup is skipped while the flag reads true, including when it was never written.
        if (!SpUtils.getBoolean("spKeyFirstSplash", true)) {
            initSdkIfCreated()
        }

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Counts started non-splash activities. Switching screens briefly raises it to 2,
            // since the next activity starts before the previous one stops.
            var activityCount = 0

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
                // Splash activities are left out at start, resume and stop, so they never change
                // the count or the timestamp.
                if (activity is SplashActivity) {
                    return
                }
                activityCount++
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is SplashActivity) {
                    return
                }
                val time = System.currentTimeMillis() - lastActiveTime
                // time / 1000 truncates, so a gap of 30,999 ms gives 30 and is ignored, while
                // 31,000 ms gives 31 and shows the splash. activityCount == 1 holds when the app
                // returns from the background, not while moving between its own screens.
                if (abs(time / 1000) > 30 && activityCount == 1 && lastActiveTime > 0 && isSplashEnabled()) {
                    val intent = Intent(this@BaseApplication, SplashActivity::class.java)
                    // The launch comes from the application context rather than an activity, so
                    // the new-task flag is required.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity is SplashActivity) {
                    return
                }
                activityCount--
                lastActiveTime = System.currentTimeMillis()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }
}
