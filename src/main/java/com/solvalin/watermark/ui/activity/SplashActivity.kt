/*
 * Runs the launch screen and sends the user on to MainActivity. On the first run, a privacy dialog
 * must be accepted before the SDK is initialised and a two-second timer starts. On later runs, a
 * splash ad is shown when LockManager enables it, and an ad error falls back to the same timer.
 * Meanwhile, initData fetches the free-use count, the app config and, for a stored logged-in user,
 * fresh VIP state, writing each into SpUtils for later screens. In this class only the timer opens
 * MainActivity, and onDestroy cancels any pending timer.
 */
package com.solvalin.watermark.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import app.api.AppRepository
import callback.PrivacyClickListener
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.bean.ApiResponse
import com.solvalin.watermark.bean.AppInfo
import com.solvalin.watermark.bean.FreeCountBean
import com.solvalin.watermark.bean.LoginBean
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.databinding.ActivitySplashBinding
import com.solvalin.watermark.net.ApiObserver
import com.solvalin.watermark.utils.LogUtil
import com.solvalin.watermark.utils.SpUtils
import dialog.PrivacyTipDialog
import manager.LockManager
import manager.SplashAdManager

/**
 * APP欢迎页
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Holds the single live timer so that startCountdown can replace it and onDestroy can stop it
     * before it fires on a destroyed activity.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initListener() {
    }

    override fun initData() {
        // These loads only fill preferences; navigation never waits for them, so MainActivity may
        // open before they return.
        initAppInfo()
    }

    override fun initView() {
        //首次加载隐私政策,判断是否需要加载开屏广告页
        if (SpUtils.getBoolean("spKeyFirstSplash", true)) {
            // The flag defaults to true, so a fresh install sees the dialog. It is cleared only on
            // confirm, so cancelling closes the screen and the dialog returns on the next launch.
            PrivacyTipDialog(this).setListener(object : PrivacyClickListener {
                override fun onConfirm() {
                    SpUtils.put("spKeyFirstSplash", false)
                    startCountdown(2 * 1000L)
                    // SDK init is called here only after consent on the first run.
                    BaseApplication.initSdk()
                }

                override fun onCancel() {
                    finish()
                }

            }).show()
        } else {
            //判断是否展示开屏广告
            if (LockManager.isEnabled()) {
                val frameLayout = binding.frameLayout
                // Only onError is overridden, so a failed ad still reaches the main screen through
                // the 2000 ms countdown.
                SplashAdManager.showSplashAd(this, this,frameLayout,object : SplashAdManager.AdCallback{
                    override fun onError(errorMsg: String?, errorCode: Int?) {
                        LogUtil.i("showAdvertising  errorMsg=$errorMsg   errorCode=$errorCode")
                        startCountdown(2 * 1000L)
                    }
                })
            } else {
                startCountdown(2 * 1000L)
            }
        }

    }

    /**
     * Cancelling first keeps at most one timer alive, so repeated calls cannot start MainActivity
     * twice.
     */
    private fun startCountdown(duration: Long) {
        countDownTimer?.cancel()
        countDownTimer = SplashTimer(duration, this)
        countDownTimer?.start()
    }

    /**
     * The tick interval equals the duration, so onFinish runs once after, for example, 2000 ms,
     * and onTick has nothing to do.
     */
    private class SplashTimer(duration: Long, private val activity: SplashActivity) : CountDownTimer(duration, duration) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }

    /**
     * 获取APP广告开关、免费次数及会员信息
     **/
    private fun initAppInfo() {
        //免费次数数据接口
        AppRepository.getFreeCount().observe(this, object : ApiObserver<FreeCountBean>() {
            override fun onFailure(code: Int, message: String?) {
            }

            override fun onSuccess(response: ApiResponse<FreeCountBean>?) {
                // A null response or null data stores nothing and leaves the previous value in
                // place.
                response?.data?.let {
                    SpUtils.put("spMakeLockDayCount", it.times)
                    LogUtil.i("免费次数 ${it} ")
                }
            }
        })
        //App配置信息
        AppRepository.getAppInfo().observe(this, object : ApiObserver<AppInfo>() {
            override fun onFailure(code: Int, message: String?) {
            }

            override fun onSuccess(response: ApiResponse<AppInfo>?) {
                response?.data?.let {
                    LogUtil.i("获取广告开关接口onSuccess 评论=${it.aBoolean} 广告=${it.aBooleanAd} ")
                    //广告配置
                    SpUtils.put("spKeyBooleanAd", it.aBooleanAd)
                    SpUtils.put("spKeyBooleanComment", it.aBoolean)
                    SpUtils.put("spKeyMapID", it.url)
                }
            }
        })
        //获取VIP配置
        val userBean = SpUtils.getMmkv()?.decodeParcelable("spKeyLoginBean", UserInfoBean::class.java)
        // Both memberId and openId must be non-empty; otherwise no login call is made.
        if (userBean != null && !TextUtils.isEmpty(userBean.memberId) && !TextUtils.isEmpty(userBean.openId)) {
            AppRepository.loginByToken(userBean.memberId).observe(this, object : ApiObserver<LoginBean>() {
                override fun onFailure(code: Int, message: String?) {
                }

                override fun onSuccess(response: ApiResponse<LoginBean>?) {
                    response?.data?.let {
                        // Only isVIP and v_t are copied onto the stored bean before it is saved
                        // back, so its other fields are kept.
                        userBean.isVIP = it.isVIP
                        userBean.v_t = it.v_t
                        SpUtils.put("spKeyLoginBean", userBean)
                        LogUtil.i("获取VIP配置接口onSuccess ${it} === ${userBean}")
                    }
                }
            })
        }
    }

    /**
     * The timer is cancelled after super so that a destroyed activity never starts MainActivity or
     * calls finish again.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
