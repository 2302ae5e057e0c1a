/*
 * Shows a feedback form with a toolbar and banner, and on submit passes the typed description and
 * phone number to UMengTools.mapMobClick under the event key EVENT_FEED_BACK, then thanks the user
 * and closes the screen. No network request is made here.
 */
package com.solvalin.watermark.ui.activity

import android.text.TextUtils
import banner.BannerHelper
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.databinding.ActivityFeedbackBinding
import com.solvalin.watermark.utils.ToastUtil
import com.solvalin.watermark.utils.UMengTools

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun initData() {


    }

    override fun initView() {
        setupToolbar(binding.titleView, "意见反馈")

        BannerHelper().load(this, this, binding.bannerView)
    }

    override fun initListener() {
        binding.submit.setOnClickListener {
            submitFeedback()
        }
    }


    /**
     * 提交反馈
     */
    private fun submitFeedback() {
        val content = binding.content.text.toString()
        // Only the description is required; an empty phone field is still passed on as an empty
        // string.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请填写您的反馈描述")
            return
        }
        val phone = binding.phoneNumber.text.toString()
        UMengTools.mapMobClick(this, "EVENT_FEED_BACK", content, phone)
        ToastUtil.showToast("您的宝贵意见已提交，感谢您的支持")
        finish()
    }
}
