package com.solvalin.watermark.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class PermissionUtilTest {
    @Test
    fun permissionNamesAreJoinedOnceEachWithoutTrailingSeparator() {
        assertEquals("相机、录音", PermissionUtil.getPermissionName(listOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")))
        assertEquals("获取位置", PermissionUtil.getPermissionName(
            listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")))
        assertEquals("访问照片、视频", PermissionUtil.getPermissionName(
            listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")))
        assertEquals("日历提醒、文件管理", PermissionUtil.getPermissionName(listOf(
            "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE")))
        assertEquals("", PermissionUtil.getPermissionName(listOf("android.permission.INTERNET")))
        assertEquals("", PermissionUtil.getPermissionName(emptyList()))
    }
}
