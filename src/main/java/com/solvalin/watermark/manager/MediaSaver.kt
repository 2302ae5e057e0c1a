package com.solvalin.watermark.manager

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.solvalin.watermark.utils.DateUtil
import com.solvalin.watermark.utils.FileUriUtils

import java.io.File

object MediaSaver {

    /**
     * 在相册中创建一个图片条目（路径：/DCIM/SolvalinWatermark/Image），返回其文件路径
     *
     * @param context 上下文
     * @param name 图片名
     * @param format 图片格式，默认使用 png
     * @return 图片文件路径
     */
    fun saveImage(context: Context, name: String = "", format: String = "png"): String {
        // The uri is null when the media store refuses the insert.
        val uri = insertImageUri(context, format, name)
        // Kotlin's toString() turns a null result into the text "null", so callers always get a
        // String back.
        return FileUriUtils.getByUri(context, uri).toString()
    }

    /**
     * 插入图片，返回 uri
     *
     * @param context 上下文
     * @param format 文件格式
     * @param name 文件名
     * @return 插入后的 uri，失败时为 null
     */
    fun insertImageUri(context: Context, format: String, name: String): Uri? {
        val fileName = "$name.$format"
        val imageCollection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/*")
            // On Q and later the store places the file under RELATIVE_PATH. Earlier versions take
            // an absolute path in DATA instead, so the folder must exist first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/SolvalinWatermark/Image"
                )
            } else {
                val directory = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "SolvalinWatermark"
                )
                directory.mkdirs() // 确保目录存在
                // Before Q, images go straight into DCIM/SolvalinWatermark, without the Image
                // subfolder used on Q and later.
                put(MediaStore.Images.Media.DATA, File(directory, fileName).absolutePath)
            }
        }

        // A failed insert returns null, and that null is passed on to the caller.
        return context.contentResolver.insert(imageCollection, contentValues)?.buildUpon()?.build()
    }

    /**
     * 插入视频，返回 uri
     *
     * @param context 上下文
     * @param format 文件格式
     * @param name 文件名
     * @return 插入后的 uri，失败时为 null
     */
    fun insertVideoUri(context: Context, format: String, name: String): Uri? {
        val fileName = "$name.$format"
        val videoCollection: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Video.Media.MIME_TYPE, "video/*")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/SolvalinWatermark/Video"
                )
            } else {
                val directory = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "SolvalinWatermark"
                )
                directory.mkdirs()
                // Before Q, videos share the same folder as images, without the Video subfolder.
                put(MediaStore.Video.Media.DATA, File(directory, fileName).absolutePath)
            }
        }

        return context.contentResolver.insert(videoCollection, contentValues)?.buildUpon()?.build()
    }

    /**
     * 在相册中创建一个以当前时间命名的视频条目，返回其文件路径
     */
    fun saveVideo(context: Context, format: String = "mp4", name: String = ""): String {
        // The name is "Video_", then 14 timestamp digits, then name. With an empty name, two
        // saves in the same second get the same display name.
        val newName = "Video_" + DateUtil.getCurrentDateString("yyyyMMddHHmmss") + name
        val uri = insertVideoUri(context, format, newName)
        return FileUriUtils.getByUri(context, uri).toString()
    }
}
