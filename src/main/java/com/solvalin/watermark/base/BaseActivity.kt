/*
 * Base for binding-backed activities: onCreate sets the view binding as content, styles the status
 * bar, then calls initView, initData and initListener in that order, so subclasses can use the
 * binding in all three. It also reports pause and resume to MobclickAgent, keeps one reusable
 * loading dialog, and sets up a toolbar whose navigation icon acts as back.
 */
package com.solvalin.watermark.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import com.solvalin.watermark.databinding.LayoutTitleBinding
import com.solvalin.watermark.utils.StatusBarUtil
import com.umeng.analytics.MobclickAgent
import dialog.LoadingDialog

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(),
    ActivityBinding<VB> by ActivityBindingDelegate() {
    protected abstract fun initListener()
    protected abstract fun initView()
    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the init calls, which read the binding.
        setContentViewWithBinding()
        StatusBarUtil.setStatusBar(this, false, false)
        initView()
        initData()
        initListener()
    }

    // Umeng统计, 页面流程
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    protected var progressDialog: LoadingDialog? = null

    /**
     * The dialog is created on first use and then reused; a call while it is already showing only
     * updates the message.
     */
    protected fun showLoading(message: String) {
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
        }
        progressDialog!!.setMessage(message)
        if (!progressDialog!!.isShowing) {
            progressDialog?.show()
        }
    }

    fun dismissLoading() {
        // Does nothing if showLoading was never called.
        progressDialog?.dismiss()
    }

    fun setupToolbar(titleBinding: LayoutTitleBinding, title: String?) {
        setSupportActionBar(titleBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        //设置导航结
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(title)
        //导航结点击事件
        titleBinding.toolbar.setNavigationOnClickListener {
            // Routing through the dispatcher lets any registered back callbacks handle the press.
            this.onBackPressedDispatcher.onBackPressed()
        }
    }
}
