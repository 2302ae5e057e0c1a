/*
 * Static helpers for the app's Android chores. They read device and package details, open the
 * store page and the app's settings page, copy the support number, hide the keyboard, notify the
 * media scanner and turn phrases in a TextView into clickable links. Each one takes the Context or
 * Activity it works on and keeps no state of its own.
 */
package com.solvalin.watermark.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.solvalin.watermark.R
import java.io.File

object AppUtil {
    /**
     * Read from Build on each access, like systemModel and systemVersion below.
     */
    val deviceBrand: String
        get() = Build.BRAND

    val systemModel: String
        get() = Build.MODEL

    val systemVersion: String
        get() = Build.VERSION.RELEASE

    fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    fun getVersionName(context: Context): String {
        // A null versionName is returned as empty text.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getVersionCode(context: Context): Int {
        @Suppress("DEPRECATION")
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    /**
     * Apps can no longer read the IMEI; the device's ANDROID_ID stands for it.
     */
    @SuppressLint("HardwareIds")
    fun getIMEI(context: Context): String {
        // Empty text when the setting is missing.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /** Opens the app's page in the store for a review. */
    fun ReviewApp(activity: Activity) {
        try {
            // NEW_TASK opens the store in its own task; a device with no app for market links
            // shows a toast instead of throwing.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "未找到应用市场", Toast.LENGTH_SHORT).show()
        }
    }

    /** Copies the customer service QQ number to the clipboard. */
    fun copyKefu(activity: Activity) {
        // The number comes from a string resource; the clip is labelled kefu and a toast repeats
        // the number.
        val qq = activity.getString(R.string.kefu_qq)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("kefu", qq))
        Toast.makeText(activity, "客服QQ：$qq 已复制", Toast.LENGTH_SHORT).show()
    }

    /** Opens the app's page in the system settings, where its permissions can be revoked. */
    fun intentSetting(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the input method for the window that holds the given view.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Tells the media scanner that the file changed (added or deleted). */
    fun sendMediaBroadcast(context: Context, file: File) {
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }

    /**
     * Makes each phrase in the text view's text a highlighted link; the phrase at index i runs the
     * listener at index i.
     */
    fun showTextViewLightRecord(
        context: Context,
        textView: TextView,
        phrases: List<String>,
        listeners: List<View.OnClickListener>
    ) {
        // Spans are built over the plain string, so any earlier spans on the text are dropped.
        val text = textView.text.toString()
        val spannable = SpannableString(text)
        val color = context.getColor(R.color.text_light_record)
        phrases.forEachIndexed { index, phrase ->
            val start = text.indexOf(phrase)
            if (start < 0 || index >= listeners.size) return@forEachIndexed
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listeners[index].onClick(widget)
                }

                // Link colour comes from text_light_record, with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        // LinkMovementMethod passes taps to the ClickableSpans, and the transparent highlight
        // hides the press background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = android.graphics.Color.TRANSPARENT
    }
}
