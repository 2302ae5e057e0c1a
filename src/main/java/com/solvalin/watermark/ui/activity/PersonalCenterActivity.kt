/*
 * Shows the personal center: the header reflects the logged-in user stored in MMKV, and the rows
 * below open VIP purchase, rewards, rating, sharing, feedback, the customer-service copy and
 * settings. initView sets up the toolbar and banner, initData draws the header from the stored
 * user, and initListener wires the rows. Login, payment and logout callbacks each call initData
 * again, so the header is redrawn in place rather than by recreating the activity. The banner
 * loaded in initView is released in onDestroy.
 */
package com.solvalin.watermark.ui.activity

import android.content.Intent
import android.view.View
import banner.BannerHelper
import com.solvalin.watermark.R
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.databinding.ActivityPersonalCenterBinding
import com.solvalin.watermark.utils.AppUtil
import com.solvalin.watermark.utils.DateUtil
import com.solvalin.watermark.utils.GlideUtil
import com.solvalin.watermark.utils.SpUtils
import dialog.ShareDialog

/**
 * 个人中心
 */
class PersonalCenterActivity : BaseActivity<ActivityPersonalCenterBinding>() {

    /**
     * The user read from MMKV by the last initData call; null means logged out, and the reward and
     * avatar handlers branch on it.
     */
    private var userInfo: UserInfoBean? = null
    /**
     * Kept in a field so onDestroy can release the banner this helper loads into bannerView.
     */
    private var bannerHelper: BannerHelper? = null

    /**
     * Built on the first share tap, not when the screen opens.
     */
    private val shareDialog by lazy {
        ShareDialog(this@PersonalCenterActivity)
    }

    override fun initView() {
        setupToolbar(binding.titleView, "个人中心")
        bannerHelper = BannerHelper()
        bannerHelper?.load(this, this, binding.bannerView)
    }

    override fun initData() {
        // Re-read on every call, so initData run after login, payment or logout sees the stored
        // user as it is now.
        userInfo = SpUtils.getMmkv()?.decodeParcelable("spKeyLoginBean", UserInfoBean::class.java)
        if (userInfo == null) {
            binding.userName.text = "点击头像登录"
            binding.userIcon.setImageResource(R.mipmap.app_icon)
            // Hidden here and shown again in the logged-in branch, because initData can switch the
            // header between the two states on the same instance.
            binding.vipTime.visibility = View.GONE
            binding.tvVip.text = "立即购买"
        } else {
            binding.userName.text = userInfo!!.nickname
            GlideUtil.loadCircleBitmap(this, userInfo?.headimgurl, binding.userIcon)
            // Comparing with true treats a null isVIP the same as not VIP.
            if (userInfo?.isVIP == true) {
                binding.vipTime.text =
                    "VIP到期时间:" + userInfo?.let { DateUtil.getDateString(it.v_t, "yyyy-MM-dd") }
                binding.tvVip.text = "提前续费"
            } else {
                binding.vipTime.text = "点击下方购买VIP"
                binding.tvVip.text = "立即购买"
            }
            binding.vipTime.visibility = View.VISIBLE
        }

    }

    override fun initListener() {
        binding.userIcon.setOnClickListener(::onUserIconClick)
        binding.vipView.setOnClickListener(::onVipClick)
        binding.rewardView.setOnClickListener(::onRewardClick)
        binding.commentView.setOnClickListener(::onCommentClick)
        binding.shareView.setOnClickListener(::onShareClick)
        binding.feedView.setOnClickListener(::onFeedClick)
        binding.kefuView.setOnClickListener(::onKefuClick)
        binding.settingView.setOnClickListener(::onSettingClick)
    }

    private fun onSettingClick(view: View) {
        SettingAppActivity.start(this@PersonalCenterActivity, object : SettingAppActivity.LogoutCallback {
            override fun onLogout() {
                initData()
            }
        })
    }

    private fun onKefuClick(view: View) {
        AppUtil.copyKefu(this@PersonalCenterActivity)
    }

    private fun onFeedClick(view: View) {
        startActivity(Intent(this@PersonalCenterActivity, FeedbackActivity::class.java))
    }

    private fun onShareClick(view: View) {
        shareDialog.show()
    }

    private fun onCommentClick(view: View) {
        AppUtil.ReviewApp(this@PersonalCenterActivity)
    }

    private fun onRewardClick(view: View) {
        // If a user is stored, the reward screen opens at once; otherwise login opens first, and
        // its callback redraws the header and then opens the reward screen.
        userInfo?.apply {
            startActivity(Intent(this@PersonalCenterActivity, RewardMoneyActivity::class.java))
        } ?: run {
            LoginActivity.start(this@PersonalCenterActivity, object : LoginActivity.LoginListener {
                override fun onResult(success: Boolean) {
                    initData()
                    startActivity(
                        Intent(this@PersonalCenterActivity, RewardMoneyActivity::class.java)
                    )
                }
            })
        }
    }

    private fun onVipClick(view: View) {
        PayActivity.start(this, object : PayActivity.PayListener {
            override fun onResult(success: Boolean) {
                initData()
            }
        })
    }

    private fun onUserIconClick(view: View) {
        // A tap opens login only when no user is stored; the login callback then redraws the
        // header.
        userInfo?.apply {

        } ?: run {
            LoginActivity.start(this@PersonalCenterActivity, object : LoginActivity.LoginListener {
                override fun onResult(success: Boolean) {
                    initData()
                }
            })
        }
    }

    override fun onDestroy() {
        // Frees what bannerHelper loaded in initView.
        bannerHelper?.release()
        super.onDestroy()
    }
}
