/*
 * Shows one of three agreement texts in a WebView. Launcher.start puts an integer type under
 * "INTENT_DATA". initView reads it, and that same value picks both the toolbar title and the page:
 * 1 is privacy, 2 is the user agreement, and anything else is the membership terms. JavaScript
 * alerts from the page appear as native dialogs through AlertChromeClient.
 */
package com.solvalin.watermark.ui.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.databinding.ActivityTextShowBinding

/**
 * 预览协议页面
 */
class TextShowActivity : BaseActivity<ActivityTextShowBinding>() {
    /**
     * Created once per activity and attached to the WebView in loadPage.
     */
    private val chromeClient: WebChromeClient = AlertChromeClient()

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initView() {
        // A missing extra defaults to 1, so the privacy page is shown.
        val pageType = intent.getIntExtra("INTENT_DATA", 1)
        //绑定头部视图
        binding.titleView.apply {
            setupToolbar(this, when (pageType) {
                1 -> "隐私政策"
                2 -> "用户协议"
                else -> "会员协议"
            })
        }
        loadPage(pageType)
    }


    /**
     * 1隐私政策   2用户协议   其他会员协议
     */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun loadPage(loadUrlKey: Int) {
        // Uses the same mapping as the title in initView, so a new type must be added in both
        // places.
        when (loadUrlKey) {
            1 -> binding.webView.loadUrl("https://policy.example/privacy.txt")
            2 -> binding.webView.loadUrl("https://policy.example/user.txt")
            else -> binding.webView.loadUrl("https://terms.example/member.txt")
        }
        binding.webView.webChromeClient = chromeClient
        // Colour 0 is fully transparent, so the activity background shows behind the text.
        binding.webView.setBackgroundColor(0)
        val settings: WebSettings = binding.webView.settings
        settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every open fetch the document again from the network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setSupportZoom(true)
        // Pinch zoom stays available while displayZoomControls=false hides the on-screen zoom
        // buttons.
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
    }

    /**
     * chromeClient内部类,设置弹窗的显示
     */
    private class AlertChromeClient : WebChromeClient() {
        /**
         * Returning true replaces the default alert. result.confirm() releases the page script at
         * once, so the dialog is informational only and closes only through its button.
         */
        override fun onJsAlert(webView: WebView, url: String, message: String, result: JsResult): Boolean {
            val builder = AlertDialog.Builder(webView.context)
            builder.setMessage(message).setPositiveButton("确定", null)
            builder.setCancelable(false)
            builder.create().show()
            result.confirm()
            return true
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }
    }

    companion object Launcher {
        /**
         * 打开协议页面
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, TextShowActivity::class.java)
            intent.putExtra("INTENT_DATA", type)
            context.startActivity(intent)
        }
    }
}
