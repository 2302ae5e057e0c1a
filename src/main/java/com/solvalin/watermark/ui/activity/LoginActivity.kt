/*
 * Signs the user in with WeChat or QQ, and both buttons do nothing beyond a toast until the
 * agreement toggle is selected. WeChat sends a SendAuth request, and the resulting code comes back
 * as a string on the LiveDataBus key "LoginCode" and is exchanged in loginWithCode. QQ goes
 * through Tencent.login. Its result comes back through onActivityResult into qqLoginCallback,
 * which stores the token and then fetches the profile before requestQqLogin. Both server calls end
 * in handleLoginBean, which saves the user, notifies the static listener set by start and finishes
 * the activity.
 */
package com.solvalin.watermark.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.api.AppRepository
import com.google.gson.Gson
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.bean.ApiResponse
import com.solvalin.watermark.bean.LoginBean
import com.solvalin.watermark.bean.QQLogin
import com.solvalin.watermark.bean.QQTokenInfo
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.databinding.ActivityLoginBinding
import com.solvalin.watermark.net.ApiObserver
import com.solvalin.watermark.utils.AppUtil
import com.solvalin.watermark.utils.LiveDataBus
import com.solvalin.watermark.utils.SpUtils
import com.solvalin.watermark.utils.ToastUtil
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import dialog.TipMsgDialog

/**
 * 登录
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override fun initData() {
        // Each string posted under this key is treated as a WeChat authorization code and sent to
        // the server.
        LiveDataBus.with<String>("LoginCode").observerSticky(this, false) {
            loginWithCode(it)
        }
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "")
        // Labels and listeners pair by position: the first label opens TextShowActivity with type
        // 2, the second with type 1.
        AppUtil.showTextViewLightRecord(
            this,
            binding.readView,
            listOf("《用户协议》", "《隐私政策》"),
            listOf(View.OnClickListener {
                TextShowActivity.start(
                    this,
                    2
                )
            }, View.OnClickListener {
                TextShowActivity.start(
                    this,
                    1
                )
            })
        )
    }

    override fun initListener() {
        binding.tvLoginWx.setOnClickListener {
            // Agreement state lives only in aggreeView.isSelected, which the listener at the
            // bottom of this method flips on each tap.
            if (!binding.aggreeView.isSelected) {
                ToastUtil.showToast("请先阅读并同意《用户协议》、《隐私政策》")
                return@setOnClickListener
            }

            val timestamp = System.currentTimeMillis()
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The state is the click time in milliseconds as a string, for example 1700000000000
            // becomes "1700000000000".
            req.state = timestamp.toString()
            // If getWxApi returns null, the safe call skips the request and the click has no
            // visible effect.
            BaseApplication.getWxApi()?.sendReq(req)
        }
        binding.tvLoginQq.setOnClickListener {
            //如果未选中用户协议
            if (!binding.aggreeView.isSelected) {
                ToastUtil.showToast("请先阅读并同意《用户协议》、《隐私政策》")
                return@setOnClickListener
            }
            // A null API makes the comparison null == false, which is false. So login only starts
            // when the API exists and its session is not valid, and an already valid session makes
            // the click do nothing.
            if (BaseApplication.getQqLoginApi()?.isSessionValid() == false) { //qq登录
                Tencent.setIsPermissionGranted(true)
                BaseApplication.getQqLoginApi()?.login(this, "all", qqLoginCallback)
            }
        }
        binding.aggreeView.setOnClickListener {
            //设置agreeView是否选中（true 表示选中，false 表示未选中）
            binding.aggreeView.isSelected = !binding.aggreeView.isSelected
        }
    }

    /**
     * QQ登录结果回调
     */
    private val qqLoginCallback: IUiListener =
        object : IUiListener {
            override fun onComplete(o: Any?) {
                //拿到QQ的AccessToken
                val qqTokenInfo = Gson().fromJson(o.toString(), QQTokenInfo::class.java)
                BaseApplication.getQqLoginApi()!!.setAccessToken(
                    qqTokenInfo.access_token,
                    qqTokenInfo.expires_in.toString()
                )
                BaseApplication.getQqLoginApi()!!.setOpenId(qqTokenInfo.openid)
                //拿到ToKen后获取用户信息
                fetchQqUserInfo(qqTokenInfo.openid, qqTokenInfo.access_token)
            }

            // Cancel, error and warning are ignored, so a failed QQ login leaves the screen
            // unchanged without a message.
            override fun onCancel() {}
            override fun onError(e1: UiError?) {}
            override fun onWarning(i: Int) {}
        }

    fun fetchQqUserInfo(openid: String, accessToken: String) {
        // Throws if qqLoginApi has become null since the token step.
        val qqToken = BaseApplication.getQqLoginApi()!!.getQQToken()
        val mUserInfo = UserInfo(
            this@LoginActivity,
            qqToken
        )
        //拿到QQ返回用户信息
        mUserInfo.getUserInfo(object : IUiListener {
            override fun onComplete(o: Any?) {
                val qqLogin = Gson().fromJson(o.toString(), QQLogin::class.java)
                // The openid and access token from the token step are sent along with the parsed
                // profile.
                requestQqLogin(openid, qqLogin, accessToken)
            }

            override fun onError(e1: UiError?) {}
            override fun onWarning(i: Int) {}
            override fun onCancel() {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded with qqLoginCallback, which is how the QQ token
        // reaches its onComplete.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginCallback)
    }

    fun loginWithCode(code: String) {
        // The observer is bound to this activity, so the result is handled only while it is alive.
        AppRepository.loginWithCode(this, code)
            .observe(this, object : ApiObserver<LoginBean>() {
                override fun onSuccess(response: ApiResponse<LoginBean>?) {
                    val bean = response?.data
                    handleLoginBean(bean, true)
                }

                // When msg is null, msg.toString() yields the text "null", and that text is shown
                // in the dialog.
                override fun onFailure(code: Int, msg: String?) {
                    TipMsgDialog(this@LoginActivity)
                        .setTitle("提示")
                        .setTipMessage(msg.toString()).setConfirmText(
                            "知道了"
                        ).show()

                }
            })
    }


    private fun requestQqLogin(openid: String, qqLogin: QQLogin, accessToken: String) {
        AppRepository.loginByQq(openid, qqLogin, accessToken).observe(this, object :ApiObserver<LoginBean>(){
            override fun onSuccess(response: ApiResponse<LoginBean>?) {
                val bean = response?.data
                // The isWechat flag is false here and true in loginWithCode, and it is stored in
                // the saved UserInfoBean.
                handleLoginBean(bean, false)
            }

            override fun onFailure(code: Int, msg: String?) {
                TipMsgDialog(this@LoginActivity)
                    .setTitle("提示")
                    .setTipMessage(msg.toString()).setConfirmText(
                        "知道了"
                    ).show()
            }

        })
    }

    private fun handleLoginBean(bean: LoginBean?, isWechat: Boolean) {
        // A null bean does nothing, so the activity stays open without a message.
        bean?.let { it ->
            val userInfoBean = UserInfoBean(
                it.isVIP,
                isWechat,
                memberId = it.memberId,
                openId = it.openId,
                nickName = it.wx.nickname,
                headImgUrl = it.wx.headimgurl,
                token = it.v_t
            )
            SpUtils.put("spKeyLoginBean", userInfoBean)
            ToastUtil.showToast("登录成功")
            // Listener is whatever the last start() call set, possibly null; it is let go once
            // called.
            loginListener?.onResult(it.isVIP)
            loginListener = null
            finish()
        }

    }

    /**
     * As a fun interface, callers of start can pass a lambda.
     */
    fun interface LoginListener {
        fun onResult(isVip: Boolean)
    }

    companion object {

        /**
         * Held statically, so it outlives the activity until a login calls it or the next start()
         * call replaces it.
         */
        private var loginListener: LoginListener? = null

        fun start(mContext: Context, listener: LoginListener?) {
            loginListener = listener
            val intent = Intent(mContext, LoginActivity::class.java)
            // NEW_TASK lets start be called with a non-activity context, and SINGLE_TOP reuses
            // this activity if it is already on top.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)

        }

    }

}
