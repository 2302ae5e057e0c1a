/*
 * A bottom dialog that unlocks an item in one of three ways: spending points, paying, or earning
 * more points. The point balance is cached under "GOLD" in SpUtils. The label starts from that
 * cache and is rewritten after a refresh, a spend, or a return from the reward screen. A points
 * spend or a successful payment calls successCallback.onUnlocked and dismisses the dialog, but
 * only the points path records usage with requiredPoints and itemId.
 */
package com.solvalin.watermark.ui.dialog

import android.app.Activity
import android.view.View
import android.view.animation.RotateAnimation
import androidx.lifecycle.LifecycleOwner
import app.api.AppRepository
import listener.LockCheckCallback
import com.solvalin.watermark.R
import com.solvalin.watermark.bean.ApiBodyResponse
import com.solvalin.watermark.bean.ApiResponse
import com.solvalin.watermark.bean.RewardMoney
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.databinding.DialogVipBinding
import com.solvalin.watermark.net.ApiBodyObserver
import com.solvalin.watermark.net.ApiObserver
import com.solvalin.watermark.ui.activity.PayActivity
import com.solvalin.watermark.ui.activity.RewardMoneyActivity
import com.solvalin.watermark.utils.SpUtils
import com.solvalin.watermark.utils.ToastUtil
import base.BaseDialog
import manager.LockManager

/**
 * VIP 解锁弹窗
 */
class VipDialog(private val activity: Activity, private val owner: LifecycleOwner, private val userInfoBean: UserInfoBean, val requiredPoints: Int, val itemId: Int, val successCallback: LockCheckCallback?) : BaseDialog<DialogVipBinding>(activity, BaseDialog.DialogPosition.BOTTOM), View.OnClickListener {

    /**
     * Rotates the refresh icon about its centre, one turn per 200 ms, repeating until a success
     * handler cancels it.
     */
    val refreshAnimation: RotateAnimation

    init {
        // initView only wires views, so it can run before refreshAnimation is assigned.
        initView()
        refreshAnimation = RotateAnimation(0f, 359f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        refreshAnimation.duration = 200
        refreshAnimation.repeatCount = RotateAnimation.INFINITE
        // The value -1 switches the button to "立即保存" (save now); any other value shows "立即解锁"
        // (unlock now).
        if (requiredPoints == -1) {
            binding.tvConsumeSave.text = "立即保存"
        } else {
            binding.tvConsumeSave.text = "立即解锁"
        }
    }

    private fun initView() {
        binding.ivClose.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)
        binding.tvConsume.setOnClickListener(this)
        binding.tvReceive.setOnClickListener(this)
        binding.refreshView.setOnClickListener(this)
        // The label starts from the locally cached balance, not from the server.
        binding.tvReward.text = "我的积分：" + SpUtils.getInt("GOLD")
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> dismissDialog()
            R.id.refresh_view -> {
                binding.ivRefresh.animation = refreshAnimation
                refreshAnimation?.start()
                // memberId must be non-null; the !! throws otherwise.
                val memberId = userInfoBean.memberId!!
                // The server balance in the response body overwrites both the GOLD cache and the
                // label.
                AppRepository.getMemberReward(memberId).observe(owner, object : ApiBodyObserver<RewardMoney>() {
                    override fun onFailure(code: Int, message: String?) {
                    }

                    override fun onSuccess(response: ApiBodyResponse<RewardMoney>?) {
                        response?.body?.let {
                            SpUtils.put("GOLD", it.rewardMoney)
                            binding.tvReward.text = "我的积分：" + it.rewardMoney
                            refreshAnimation?.cancel()
                        }
                    }
                })
            }

            R.id.tv_consume -> {
                // The points check runs locally before any network call; if it fails, only the
                // "not enough points" toast appears.
                if (LockManager.hasEnoughPoints()) {
                    binding.ivRefresh.animation = refreshAnimation
                    refreshAnimation?.start()
                    val memberId = userInfoBean.memberId!!
                    // The returned rewardMoney is treated as the new balance and replaces the
                    // cached GOLD.
                    AppRepository.addReward(memberId, "1", LockManager.points.toString()).observe(owner, object : ApiObserver<RewardMoney>() {
                        override fun onFailure(code: Int, message: String?) {

                        }

                        override fun onSuccess(response: ApiResponse<RewardMoney>?) {
                            // The !! throws if the response or its data is null.
                            val gold = response?.data?.rewardMoney!!
                            SpUtils.put("GOLD", gold)
                            binding.tvReward.text = "我的积分：$gold"
                            refreshAnimation?.cancel()
                            //更新使用及存储次数
                            LockManager.recordUsage(requiredPoints, itemId)
                            successCallback?.onUnlocked()
                            dismissDialog()
                        }
                    })
                } else {
                    ToastUtil.showToast("您的积分不够")
                }
            }

            // A failed payment leaves the dialog open; a successful one unlocks without calling
            // LockManager.recordUsage.
            R.id.tv_pay -> PayActivity.start(context, object : PayActivity.PayListener {
                override fun onResult(success: Boolean) {
                    if (success) {
                        successCallback?.onUnlocked()
                        dismissDialog()
                    }
                }
            })

            R.id.tv_receive -> RewardMoneyActivity.launch(context, object : RewardMoneyActivity.RewardMoneyCallback {
                override fun onComplete() {
                    // The balance is re-read from the GOLD cache rather than fetched, so it shows
                    // whatever the reward screen stored there.
                    binding.tvReward.text = "我的积分：" + SpUtils.getInt("GOLD")
                }
            })
        }
    }

}
