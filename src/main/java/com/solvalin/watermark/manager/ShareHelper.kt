/*
 * Shares a fixed app promotion (title, summary and store page link) to QQ friends, QQ Zone, WeChat
 * chats or WeChat Moments. QQ shares build a Bundle and send it through the QQ share API with one
 * shared IUiListener. That listener forwards only successful completions to shareCallback; errors,
 * cancels and warnings are only logged. WeChat shares wrap the same link in a webpage message with
 * a 200x200 PNG thumbnail of the launcher icon and never touch shareCallback. If the application
 * returns no API object, nothing is sent and no callback fires.
 */
package com.solvalin.watermark.manager

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.solvalin.watermark.R
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.utils.AppUtil
import com.solvalin.watermark.utils.LogUtil
import com.solvalin.watermark.utils.UMengTools
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import listener.ShareCallback
import java.io.ByteArrayOutputStream

object ShareHelper {
    private const val shareTitle = "可修改时间地点水印相机"
    private const val shareSummary =
        "水印定位相机—改时间、改地点、改经纬度的水印相机。具有海量模板水印，满足您日常生过和工作中的所有场景！"

    /**
     * The WithCallback variants set this and the plain QQ shares clear it, so a success reaches
     * only the callback of the share it belongs to.
     */
    private var shareCallback: ShareCallback? = null

    fun shareToQqFriend(context: Context) {
        UMengTools.singleMobClick(context, "SHARE_QQ_FRIEND")
        shareCallback = null
        val bundle: Bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", shareTitle)
        bundle.putString("summary", shareSummary)
        bundle.putString(
            "targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.solvalin.watermark"
        )
        bundle.putString("appName", AppUtil.getAppName(context))
        // context must be an Activity; any other Context fails this cast with ClassCastException
        // before the share starts.
        BaseApplication.getQqShareApi()?.shareToQQ(context as Activity, bundle, qqListener)
    }

    fun shareToQqFriendWithCallback(context: Context, callback: ShareCallback?) {
        // If the QQ API is unavailable, the callback is stored but never invoked.
        shareCallback = callback
        val bundle: Bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", shareTitle)
        bundle.putString("summary", shareSummary)
        bundle.putString(
            "targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.solvalin.watermark"
        )
        bundle.putString("appName", AppUtil.getAppName(context))
        BaseApplication.getQqShareApi()?.shareToQQ(context as Activity, bundle, qqListener)
    }

    fun shareToQqZone(context: Context) {
        UMengTools.singleMobClick(context, "SHARE_QQ_ZONE")
        shareCallback = null
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", shareTitle)
        params.putString("summary", shareSummary)
        params.putString(
            "targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.solvalin.watermark"
        )
        params.putString("appName", AppUtil.getAppName(context))
        // Same bundle as the friend share, sent with shareToQzone instead of shareToQQ.
        BaseApplication.getQqShareApi()?.shareToQzone(context as Activity, params, qqListener)
    }

    fun shareToQqZoneWithCallback(context: Context, callback: ShareCallback?) {
        UMengTools.singleMobClick(context, "SHARE_QQ_ZONE")
        shareCallback = callback
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", shareTitle)
        params.putString("summary", shareSummary)
        params.putString(
            "targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.solvalin.watermark"
        )
        params.putString("appName", AppUtil.getAppName(context))
        BaseApplication.getQqShareApi()?.shareToQzone(context as Activity, params, qqListener)
    }

    fun shareToWeChat(context: Context) {
        // 创建微信分享对象
        val webpage = WXWebpageObject().apply {
            webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.solvalin.watermark"
        }

        // decodeResource returns null if the icon cannot be decoded. checkNotNull then throws
        // IllegalStateException with the given message, so no message is sent.
        val bmp: Bitmap? = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        // The icon is scaled to a fixed 200x200 with filtering, whatever its source size.
        val thumbBmp = bmp?.let { Bitmap.createScaledBitmap(it, 200, 200, true) }

        checkNotNull(thumbBmp) { "Failed to create scaled bitmap" }

        // 创建媒体消息对象
        val msg = WXMediaMessage(webpage).apply {
            title = shareTitle
            description = shareSummary
            thumbData = bitmapToPngBytes(thumbBmp,true)
        }

        // 创建请求对象
        val req = SendMessageToWX.Req().apply {
            transaction =
                System.currentTimeMillis().toString() // 生成唯一的事务ID
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession // 分享到聊天界面
        }

        // 发送请求
        BaseApplication.getWxApi()?.sendReq(req)
    }

    fun shareToWeChatMoments(context: Context) {
        UMengTools.singleMobClick(context, "SHARE_WETACH_CRICLE")
        // 创建微信分享对象
        val webpage = WXWebpageObject().apply {
            webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.solvalin.watermark"
        }

        val bmp: Bitmap? = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        val thumbBmp = bmp?.let { Bitmap.createScaledBitmap(it, 200, 200, true) }

        checkNotNull(thumbBmp) { "Failed to create scaled bitmap" }

        // 创建媒体消息对象
        val msg = WXMediaMessage(webpage).apply {
            title = shareTitle
            description = shareSummary
            thumbData = bitmapToPngBytes(thumbBmp,true)
        }

        // 创建请求对象
        val req = SendMessageToWX.Req().apply {
            transaction =
                System.currentTimeMillis().toString() // 生成唯一的事务ID
            message = msg
            // Only the scene differs from shareToWeChat: WXSceneTimeline posts to Moments instead
            // of a chat.
            scene = SendMessageToWX.Req.WXSceneTimeline // 分享到朋友圈
        }

        // 发送请求
        BaseApplication.getWxApi()?.sendReq(req)
    }

    /**
     * bitmap 转 PNG byte
     */
    fun bitmapToPngBytes(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        // The quality argument 100 is ignored for PNG, which is lossless. When needRecycle is true
        // the bitmap is recycled here, so the caller must not use it afterwards.
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        // The bytes are copied out before close. Closing a ByteArrayOutputStream does not clear
        // its buffer, so the catch only logs.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * One listener serves every QQ share. onComplete is the only path that calls shareCallback,
     * and it reaches whichever callback was stored last.
     */
    private val qqListener = object : IUiListener {
        override fun onComplete(response: Any) {
            LogUtil.i("IUiListener  onComplete  分享成功  ")
            shareCallback?.onShareSuccess()
        }

        override fun onError(e: UiError) {
            // Failures are logged with code, message and detail but not passed to shareCallback.
            LogUtil.i("IUiListener  onError  -----" + e.errorCode + "-----" + e.errorMessage + e.errorDetail)
        }

        override fun onCancel() {
            LogUtil.i("IUiListener  onCancel")
        }

        override fun onWarning(code: Int) {
            LogUtil.i("IUiListener  onWarning  $code")
        }
    }
}
