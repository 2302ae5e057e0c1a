/*
 * Asks for runtime permissions, and may first show an explanation dialog. Each permissionApply…Tip
 * entry point stores its activity in weakReference and checks whether its fixed permission list is
 * already granted. If it is, it reports true right away with no dialog. If not, it shows a
 * TipMsgDialog: confirm hands the same list and callback to permissionApply, and cancel reports
 * false. permissionApply turns the splash flag off while the XXPermissions request runs, then
 * forwards the answer to the PermissionCallback. getPermissionName turns permission strings into a
 * readable Chinese label for the settings prompt in showAlertDialog.
 */
package com.solvalin.watermark.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solvalin.watermark.base.BaseApplication
import dialog.TipMsgDialog
import java.lang.ref.WeakReference

object PermissionUtil {

    /**
     * Holds the activity from the most recent entry-point call. The settings button in
     * showAlertDialog reads this instead of its own activity parameter.
     */
    private var weakReference: WeakReference<Activity>? = null

    /**
     * Builds a non-cancelable prompt that names the missing permissions. Confirm opens the
     * XXPermissions settings page for the list, using the stored weakReference activity. Cancel
     * dismisses the prompt and reports false.
     */
    private fun showAlertDialog(
        activity: Activity,
        list: ArrayList<String>,
        callback: PermissionCallback?
    ) {
        val permissionName = getPermissionName(list)
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        builder.setTitle("提示")
        builder.setMessage("为了您的正常使用,是否前往设置页打开" + permissionName + "权限")
        builder.setPositiveButton(
            "确定"
        ) { dialog, which ->
            XXPermissions.startPermissionActivity(weakReference!!.get()!!, list)
        }.setNegativeButton(
            "取消"
        ) { dialog, which ->
            dialog.dismiss()
            callback?.callback(false)
        }.show()
    }

    /**
     * Confirm only forwards the click to listener, which the entry points set to call
     * permissionApply. Cancel reports false to the callback.
     */
    private fun showTipDialog(
        activity: Activity,
        title: String,
        msg: String,
        callback: PermissionCallback?,
        listener: View.OnClickListener
    ) {
        TipMsgDialog(activity).setTitle(title).setTipMessage(msg).setConfirmText("打开权限")
            .setCancelListener { v -> callback?.callback(false) }
            .setConfirmListener { v -> listener.onClick(v) }.show()
    }

    /**
     * Maps each permission to a category label, adding each label only once, then drops the
     * trailing separator. For example, [CAMERA, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION]
     * builds "相机、获取位置、", which becomes "相机、获取位置". The list must not be null because of the !!, and
     * an empty list returns "".
     */
    fun getPermissionName(list: List<String>?): String {
        var name = ""
        if (list!!.size > 0) {
            list.forEach {
                // Matching uses substring tests, so both ACCESS_FINE_LOCATION and
                // ACCESS_COARSE_LOCATION fall under the "LOCATION" branch. Permissions that match
                // no branch add nothing.
                if (it.contains("CAMERA") && !name.contains("相机")) {
                    name += "相机、"
                } else if (it.contains("LOCATION") && !name.contains("获取位置")) {
                    name += "获取位置、"
                } else if ((it.contains("READ_CALENDAR") || it.contains("WRITE_CALENDAR")) && !name.contains(
                        "日历提醒"
                    )
                ) {
                    name += "日历提醒、"
                } else if (it.contains("PACKAGE_USAGE_STATS") && !name.contains("查看使用情况")) {
                    name += "查看使用情况、"
                } else if (it.contains("SYSTEM_ALERT_WINDOW") && !name.contains("悬浮窗")) {
                    name += "悬浮窗、"
                } else if ((it.contains("READ_EXTERNAL_STORAGE") || it.contains("WRITE_EXTERNAL_STORAGE") || it.contains(
                        "MANAGE_EXTERNAL_STORAGE"
                    )) && !name.contains("文件管理")
                ) {
                    name += "文件管理、"
                } else if (it.contains("READ_MEDIA_VIDEO") || it.contains("READ_MEDIA_AUDIO") || it.contains(
                        "READ_MEDIA_IMAGES"
                    )
                ) {
                    // The duplicate check sits inside this branch, so a second media permission
                    // matches here and stops the chain without adding the label again.
                    if (!name.contains("访问照片、视频")) {
                        name += "访问照片、视频、"
                    }
                } else if (it.contains("RECORD_AUDIO") && !name.contains("录音")) {
                    name += "录音、"
                }
            }
        }

        // Every label ends in one "、" character, so removing the last character drops only the
        // final separator.
        if (name.length > 0) {
            name = name.substring(0, name.length - 1)
        }
        return name
    }

    /**
     * Receives a single yes/no answer for the whole list, not one per permission.
     */
    interface PermissionCallback {
        fun callback(isAllGranted: Boolean)
    }

    fun permissionApply(
        activity: Activity,
        permissionsList: ArrayList<String>,
        callback: PermissionCallback?
    ) {
        // Overwrites the activity stored by any earlier call, which the settings button in
        // showAlertDialog then uses.
        weakReference = WeakReference(activity)
        // Cleared for the length of the request, and set back to true by its answer.
        BaseApplication.setSplashEnabled(false)
        XXPermissions.with(weakReference!!.get()!!).permission(permissionsList)
            .request(object : OnPermissionCallback {
                // A denial of the whole list reports false; a partial grant was reported by onGranted.
                override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
                    super.onDenied(permissions, neverAskAgain)
                    // Example: the two location permissions are requested and only coarse is
                    // granted. onGranted reports false for coarse, and onDenied gets one
                    // permission against two requested, so it does not call back a second time.
                    if (permissions.size == permissionsList.size) {
                        callback?.callback(false)
                    }
                    BaseApplication.setSplashEnabled(true)
                }

                // allGranted is false when only part of the list was granted, so the caller sees
                // false in that case too.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    callback?.callback(allGranted)
                    BaseApplication.setSplashEnabled(true)
                }
            })
    }

    fun permissionApplyCameraTip(
        activity: Activity,
        callback: PermissionCallback?
    ) {
        weakReference = WeakReference(activity)
        val permissionsList = arrayListOf("android.permission.CAMERA")
        // When the permission is already held, the callback runs straight away and no dialog is
        // shown.
        if (XXPermissions.isGranted(weakReference!!.get()!!, permissionsList)) {
            callback?.callback(true)
        } else {
            showTipDialog(
                activity,
                "相机权限请求说明：", "用于使用相机拍照录制视频",
                callback,
                View.OnClickListener {
                    // Passes the original activity rather than the weak reference, so the request
                    // uses the activity captured when the dialog was built.
                    permissionApply(activity, permissionsList, callback)
                })
        }
    }

    fun permissionApplyLocationTip(
        activity: Activity,
        callback: PermissionCallback?
    ) {
        weakReference = WeakReference(activity)
        // Both precision levels are requested together, so getPermissionName gives them a single
        // label.
        val permissionsList =
            arrayListOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        if (XXPermissions.isGranted(weakReference!!.get()!!, permissionsList)) {
            callback?.callback(true)
        } else {
            showTipDialog(
                activity,
                "精准位置权限请求说明：", "用于授权地图SDK帮助水印素材获取当前及时位置水印",
                callback,
                View.OnClickListener {
                    permissionApply(activity, permissionsList, callback)
                })
        }
    }

    fun permissionApplyPictureTip(
        activity: Activity,
        callback: PermissionCallback?
    ) {
        weakReference = WeakReference(activity)
        // These two media permissions share one label in getPermissionName.
        val permissionsList = arrayListOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        if (XXPermissions.isGranted(weakReference!!.get()!!, permissionsList)) {
            callback?.callback(true)
        } else {
            showTipDialog(
                activity,
                "相册权限请求说明：", "用于读取本地相册文件进行编辑操作，并储存制作好的文件",
                callback,
                View.OnClickListener {
                    permissionApply(activity, permissionsList, callback)
                })
        }
    }

    fun permissionApplyRecordTip(
        activity: Activity,
        callback: PermissionCallback?
    ) {
        weakReference = WeakReference(activity)
        val permissionsList = arrayListOf("android.permission.RECORD_AUDIO")
        if (XXPermissions.isGranted(weakReference!!.get()!!, permissionsList)) {
            callback?.callback(true)
        } else {
            showTipDialog(
                activity,
                "录音权限请求说明：", "用于您在本软件中录制水印视频，并进行进一步的加工需要",
                callback,
                View.OnClickListener {
                    permissionApply(activity, permissionsList, callback)
                })
        }
    }

    fun permissionApplyStorageTip(
        activity: Activity,
        callback: PermissionCallback?
    ) {
        weakReference = WeakReference(activity)
        // Uses the single all-files permission rather than the read and write pair, which
        // getPermissionName labels the same way.
        val permissionsList = arrayListOf("android.permission.MANAGE_EXTERNAL_STORAGE")
        if (XXPermissions.isGranted(weakReference!!.get()!!, permissionsList)) {
            callback?.callback(true)
        } else {
            showTipDialog(
                activity,
                "文件存储权限请求说明：", "用于您在本软件中存储照片视频文件",
                callback,
                View.OnClickListener {
                    permissionApply(activity, permissionsList, callback)
                })
        }
    }
}
