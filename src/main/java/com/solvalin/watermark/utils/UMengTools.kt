package com.solvalin.watermark.utils

import android.content.Context
import android.content.pm.PackageManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng analytics: start-up and the app's click events.
 */
object UMengTools {
    /**
     * Starts the SDK with the app key and channel from the manifest's UMENG_APPKEY and
     * UMENG_CHANNEL meta-data.
     */
    fun umInit(context: Context) {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        val appKey = metaData?.get("UMENG_APPKEY")?.toString()
        val channel = metaData?.get("UMENG_CHANNEL")?.toString()
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    fun singleMobClick(context: Context, eventId: String) {
        MobclickAgent.onEvent(context, eventId)
    }

    /** An event with the text and the phone number as its values. */
    fun mapMobClick(context: Context, eventId: String, content: String, phone: String) {
        val map = HashMap<String, Any>()
        map["content"] = content
        map["phone"] = phone
        MobclickAgent.onEventObject(context, eventId, map)
    }
}
