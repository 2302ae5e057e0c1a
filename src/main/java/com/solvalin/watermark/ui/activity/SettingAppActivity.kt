/*
 * Settings screen that shows a banner, links to the privacy and agreement texts, a version toast
 * and the system settings. For a logged-in user it also shows log-out and account-cancel rows.
 * initView loads the stored user and shows or hides those rows. Both rows open one shared confirm
 * dialog, and confirming either one runs the same logout, which notifies the callback passed to
 * start.
 */
package com.solvalin.watermark.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import banner.BannerHelper
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.databinding.ActivitySettingAppBinding
import com.solvalin.watermark.utils.AppUtil
import com.solvalin.watermark.utils.SpUtils
import com.solvalin.watermark.utils.ToastUtil
import dialog.TipMsgDialog

/**
@describe：设置页面
 */
class SettingAppActivity : BaseActivity<ActivitySettingAppBinding>() {
    /**
     * start stores the callback in a static field before launching; it stays set after this screen
     * finishes.
     */
    companion object {
        // 退出登录通知
        private var logoutCallback: LogoutCallback? = null
        fun start(context: Context, callback: LogoutCallback){
            logoutCallback = callback
            context.startActivity(Intent(context, SettingAppActivity::class.java))
        }
    }
    // 用户信息
    private var userInfo: UserInfoBean? = null

    // 确认提示框
    private val confirmDialog by lazy {
        // Log-out and cancel share this dialog; only the message differs, and confirm always runs
        // the same steps.
        TipMsgDialog(this).setConfirmListener {

            // 判断微信登录
            userInfo?.let{
                // When the stored user is not a WeChat login, the QQ session is ended before the
                // local logout.
                if (!it.isWxLogin){
                    BaseApplication.getQqLoginApi()?.logout(this)
                }
            }

            // Local logout runs even when userInfo is null.
            logout()
        }
    }


    /**
     * 退出登录
     */
    private fun logout() {
        // Removes the same key that initView reads, so the next visit treats the user as logged
        // out.
        SpUtils.removeKey("spKeyLoginBean")
        logoutCallback?.onLogout()
        finish()
    }

    override fun initListener() {
        binding.loginOutView.setOnClickListener { v: View ->
            confirmDialog.setTipMessage("是否确认退出登录？").show()
        }

        binding.loginOffView.setOnClickListener { v: View ->
            confirmDialog.setTipMessage("是否确认注销账号？").show()
        }

        // The int chooses which text TextShowActivity shows: 1 here, 2 for the agreement.
        binding.privacyView.setOnClickListener { v: View ->
            TextShowActivity.start(this, 1)
        }

        binding.agreementView.setOnClickListener { v: View ->
            TextShowActivity.start(this, 2)
        }

        binding.updateView.setOnClickListener { v: View ->
            ToastUtil.showToast("已经是最新版本")
        }

        binding.revokeView.setOnClickListener { v: View ->
            AppUtil.intentSetting(this)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        setupToolbar(binding.titleView, "设置")

        // 展示广告
        BannerHelper().load(this, this,binding.bannerView)
        // A null result means there is no stored login, so the account rows and their divider
        // lines are hidden.
        userInfo = SpUtils.getMmkv()?.decodeParcelable("spKeyLoginBean", UserInfoBean::class.java)
        // 切换显示按钮
        if (userInfo==null){
            binding.loginOffView.visibility = View.GONE
            binding.loginOutView.visibility = View.GONE
            binding.lineOffView.visibility = View.GONE
            binding.lineOutView.visibility = View.GONE
        } else{
            binding.loginOffView.visibility = View.VISIBLE
            binding.loginOutView.visibility = View.VISIBLE
            binding.lineOffView.visibility = View.VISIBLE
            binding.lineOutView.visibility = View.VISIBLE
        }
    }

    interface LogoutCallback {
        fun onLogout()
    }

}
