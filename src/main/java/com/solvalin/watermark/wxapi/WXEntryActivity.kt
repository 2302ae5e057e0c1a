package com.solvalin.watermark.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.utils.LiveDataBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回调页：WeChat starts it with the answer to a login or share request. A login's auth code
 * goes to LiveDataBus "LoginCode", a finished share to "WX_CODE_SHARE"; then the page closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleWxIntent(intent)
    }

    private fun handleWxIntent(intent: Intent) {
        // An intent the SDK does not accept (not from WeChat) gets no answer: just close.
        if (BaseApplication.getWxApi()?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            when (resp.type) {
                ConstantsAPI.COMMAND_SENDAUTH ->
                    LiveDataBus.with<String>("LoginCode").setValue((resp as SendAuth.Resp).code)

                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX ->
                    LiveDataBus.with<Int>("WX_CODE_SHARE").setValue(resp.errCode)
            }
        }
        finish()
    }
}
