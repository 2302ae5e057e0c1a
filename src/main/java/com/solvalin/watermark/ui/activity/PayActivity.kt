/*
 * Runs the membership purchase screen. start keeps the caller's listener in the companion and
 * opens the screen. initData fills a three-column price grid and selects the first price, while
 * selectChannel records WeChat or Alipay in payChannel. pay reads the login bean, creates an order
 * on the chosen channel and hands its orderNo to Billing.pay. Every outcome after Billing.pay ends
 * in onPayResult, which tells the listener and closes the screen only on success.
 */
package com.solvalin.watermark.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.api.AppRepository
import billing.Billing
import com.solvalin.watermark.adapter.PayPriceAdapter
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.bean.ApiResponse
import com.solvalin.watermark.bean.PayAliInfoBean
import com.solvalin.watermark.bean.PayRulsetBean
import com.solvalin.watermark.bean.PayWxInfoBean
import com.solvalin.watermark.bean.PriceBean
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.databinding.ActivityPayBinding
import com.solvalin.watermark.net.ApiObserver
import com.solvalin.watermark.utils.AppUtil
import com.solvalin.watermark.utils.SpUtils
import com.solvalin.watermark.utils.ToastUtil

/**
 * 开通会员：the server's prices, WeChat or Alipay, and pay. The order is created on the server and
 * handed to billing; a paid answer is then confirmed with the server (getPayRuleset), and only the
 * server's VIP state is stored. The listener hears the result.
 */
class PayActivity : BaseActivity<ActivityPayBinding>() {

    /**
     * Gets true only when the confirmed order has payStatus 1 and the server reports VIP. A
     * declined billing, an unconfirmed order or a failed check all give false.
     */
    fun interface PayListener {
        fun onResult(success: Boolean)
    }

    companion object {
        /**
         * Held statically and replaced by the next start() call.
         */
        private var payListener: PayListener? = null

        /**
         * Replaces any earlier listener before launching. A non-Activity context such as an
         * application context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, so the flag
         * is added then.
         */
        fun start(context: Context, listener: PayListener?) {
            payListener = listener
            val intent = Intent(context, PayActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private val priceAdapter = PayPriceAdapter()

    /** "wx" or "ali". */
    private var payChannel = "wx"

    override fun initView() {
        setupToolbar(binding.titleView, "开通会员")
        binding.mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.mRecyclerView.adapter = priceAdapter
        AppUtil.showTextViewLightRecord(
            this,
            binding.readView,
            listOf("《用户协议》"),
            listOf(View.OnClickListener { TextShowActivity.start(this, 2) })
        )
        // Matches payChannel's starting value and sets the four marks to show WeChat as chosen.
        selectChannel("wx")
    }

    override fun initData() {
        AppRepository.getPriceList().observe(this, object : ApiObserver<ArrayList<PriceBean>>() {
            override fun onSuccess(response: ApiResponse<ArrayList<PriceBean>>?) {
                priceAdapter.submitList(response?.data)
                // Preselects the first price so pay has an item without a tap.
                priceAdapter.setSelectedPosition(0)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.showToast(msg)
            }
        })
    }

    override fun initListener() {
        priceAdapter.setOnItemClickListener { _, _, position ->
            priceAdapter.setSelectedPosition(position)
        }
        binding.wxPayView.setOnClickListener { selectChannel("wx") }
        binding.aliPayView.setOnClickListener { selectChannel("ali") }
        binding.tvPay.setOnClickListener { pay() }
    }

    /**
     * ivPay1/ivPay2 are WeChat's chosen/not-chosen marks, ivPay3/ivPay4 Alipay's.
     */
    private fun selectChannel(channel: String) {
        payChannel = channel
        val wx = channel == "wx"
        binding.ivPay1.visibility = if (wx) View.VISIBLE else View.GONE
        binding.ivPay2.visibility = if (wx) View.GONE else View.VISIBLE
        binding.ivPay3.visibility = if (wx) View.GONE else View.VISIBLE
        binding.ivPay4.visibility = if (wx) View.VISIBLE else View.GONE
    }

    private fun pay() {
        // This is the same key confirmOrder writes back to, so a later read sees the updated VIP
        // fields.
        val userInfo = SpUtils.getParcelable<UserInfoBean>("spKeyLoginBean")
        val memberId = userInfo?.memberId
        if (userInfo == null || memberId == null) {
            // The order belongs to a member, so a user with no login logs in first.
            LoginActivity.start(this, null)
            return
        }
        // Returns before showLoading when getSelectedItem gives null, so no loading dialog is left
        // open.
        val price = priceAdapter.getSelectedItem() ?: return
        showLoading("正在创建订单...")
        // Any channel other than "wx" goes to the Alipay order.
        if (payChannel == "wx") {
            AppRepository.createWxPayOrder(this, memberId, price.id).observe(this, object : ApiObserver<PayWxInfoBean>() {
                override fun onSuccess(response: ApiResponse<PayWxInfoBean>?) {
                    dismissLoading()
                    // If the response has no data, the loading is dismissed and nothing further
                    // happens.
                    response?.data?.let { payOrder(userInfo, it.orderNo) }
                }

                override fun onFailure(code: Int, msg: String?) {
                    dismissLoading()
                    ToastUtil.showToast(msg)
                }
            })
        } else {
            AppRepository.createAliPayOrder(this, memberId, price.id).observe(this, object : ApiObserver<PayAliInfoBean>() {
                override fun onSuccess(response: ApiResponse<PayAliInfoBean>?) {
                    dismissLoading()
                    response?.data?.let { payOrder(userInfo, it.orderNo) }
                }

                override fun onFailure(code: Int, msg: String?) {
                    dismissLoading()
                    ToastUtil.showToast(msg)
                }
            })
        }
    }

    private fun payOrder(userInfo: UserInfoBean, orderNo: String) {
        Billing.pay(this, payChannel, orderNo) { paid ->
            if (paid) {
                confirmOrder(userInfo, orderNo)
            } else {
                onPayResult(false)
            }
        }
    }

    private fun confirmOrder(userInfo: UserInfoBean, orderNo: String) {
        // The !! relies on pay having returned early when memberId was null; userInfo is the
        // object read there.
        AppRepository.getPayRuleset(this, userInfo.memberId!!, orderNo).observe(this, object : ApiObserver<PayRulsetBean>() {
            override fun onSuccess(response: ApiResponse<PayRulsetBean>?) {
                val order = response?.data
                // Example: payStatus 1 with isVIP true stores the bean and reports success.
                // payStatus 1 with isVIP false still stores it but reports false. Any other status
                // stores nothing.
                if (order != null && order.payStatus == 1) {
                    userInfo.isVIP = order.isVIP
                    userInfo.v_t = order.v_t
                    SpUtils.put("spKeyLoginBean", userInfo)
                    onPayResult(order.isVIP)
                } else {
                    onPayResult(false)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                onPayResult(false)
            }
        })
    }

    private fun onPayResult(success: Boolean) {
        // The listener stays set after this call, so a retry on the same screen reports again to
        // the same caller.
        payListener?.onResult(success)
        if (success) {
            ToastUtil.showToast("支付成功")
            finish()
        } else {
            // The screen stays open so the user can try again.
            ToastUtil.showToast("支付未完成")
        }
    }
}
