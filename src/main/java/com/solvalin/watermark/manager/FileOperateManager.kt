/*
 * Handles file chores for the app's saved photos and videos: deleting, splitting names,
 * classifying media by suffix, getting output files from MediaSaver, renaming, scanning and
 * sharing. getMediaType is the shared classifier: collectMediaFiles tags scanned files with it,
 * and shareMedia picks the MIME type from it. scanMediaDirectory builds the DCIM folder path from
 * getStorageRoot and walks that folder recursively on the IO dispatcher. It then sorts the list by
 * time, largest first, and hands it to the listener on the main thread. The object keeps no state
 * of its own, so its methods can be called in any order.
 */
package com.solvalin.watermark.manager

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.utils.AppUtil
import com.solvalin.watermark.utils.DateUtil
import com.solvalin.watermark.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.OnLatestFilesListener
import java.io.File

object FileOperateManager {

    /**
     * 删除文件
     */
    fun deleteFile(file: File?) {
        // Only existing regular files are deleted, and null input, missing paths and directories
        // are ignored; the media broadcast is sent even if delete() returns false.
        if (file != null && file.exists() && file.isFile) {
            file.delete()
            AppUtil.sendMediaBroadcast(BaseApplication.getApplication(), file)
        }
    }

    /**
     * 获取文件扩展名
     */
    fun getFileExtension(fileName: String): String {
        var extension = fileName

        if (extension.isNotEmpty()) {
            // The result keeps the dot: 'photo.jpg' gives '.jpg'. With no dot, or with a dot as
            // the last character as in 'photo.', the whole input comes back unchanged.
            val dotIndex = extension.lastIndexOf(".")
            if (dotIndex > -1 && dotIndex < extension.length - 1) {
                extension = extension.substring(dotIndex)
            }
        }
        return extension
    }

    /**
     * 获取文件名字
     */
    fun getFileBaseName(fileName: String): String {
        var name = fileName
        if (name.isNotEmpty()) {
            // Example: '/dcim/a/photo.jpg' loses '.jpg' to give '/dcim/a/photo', and dropping
            // everything up to the last slash then gives 'photo'. A name without a dot is returned
            // whole, folders included.
            val dotIndex = name.lastIndexOf(".")
            if (dotIndex > -1 && dotIndex < name.length) {
                val withoutExtension = name.substring(0, dotIndex)
                name = withoutExtension.substring(withoutExtension.lastIndexOf("/") + 1)
            }
        }
        return name
    }

    /**
     * 根据路径获取文件类型
     */
    fun getMediaType(path: String): Int {
        // 1：图片，2：视频
        var type = 1
        // This is a plain case-sensitive suffix test that needs no dot, so 'clip.MP4' stays 1;
        // every path that matches none of the listed suffixes counts as an image.
        if (path.endsWith("mp4")
            || path.endsWith("avi")
            || path.endsWith("flv")
            || path.endsWith("3gp")
            || path.endsWith("mkv")
            || path.endsWith("mov")
            || path.endsWith("mpg")
            || path.endsWith("vob")
            || path.endsWith("mpeg")
            || path.endsWith("wmv")
            || path.endsWith("dat")
            || path.endsWith("rm")
        ) {
            type = 2
        }
        return type
    }


    /**
     * 获取存在的文件
     */
    fun getMediaFile(context: Context, name: String): File {

        // The path that MediaSaver returns for this name becomes the File; nothing here checks
        // that the file exists.
        val path = MediaSaver.saveImage(context, name)
        return File(path)
    }

    /**
     * 创建Image存储文件
     */
    fun createImageFile(context: Context): File {


        // The name is 'IMG_' plus the current time formatted yyyyMMddHHmmss; the final path is
        // whatever MediaSaver.saveImage returns for it.
        val imageFileName = "IMG_${DateUtil.getCurrentDateString("yyyyMMddHHmmss")}"

        val imagePath = MediaSaver.saveImage(context, imageFileName)

        LogUtil.i("imagePath=" + imagePath)

        return File(imagePath)

    }


    /**
     * 创建Video存储文件
     */
    fun createVideoFile(context: Context): File {

        val videoPath = MediaSaver.saveVideo(context)

        LogUtil.i("videoPath=" + videoPath)

        return File(videoPath)
    }

    /**
     * 获取系统存储根目录文件夹
     */
    fun getStorageRoot(): String {
        // When shared storage is not mounted, this falls back to the internal data directory, and
        // the DCIM path built from it then points under that directory.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().toString()
        } else {
            Environment.getDataDirectory().absolutePath
        }
    }

    /**
     * 文件重命名
     */
    fun renameFile(originPath: String, outPath: String): Boolean {
        val origin = File(originPath)
        // The result is false both when outPath already exists and when renameTo fails, for
        // example when moving across file systems.
        val out = File(outPath)
        // A name that another file has is refused, so that file is not overwritten.
        return !out.exists() && origin.renameTo(out)
    }

    /**
     * 递归收集媒体文件信息
     */
    private fun collectMediaFiles(dir: File): ArrayList<MediaInfoBean> {
        // listFiles() returns null when the path is not a directory or on an I/O error, so
        // scanning a folder that doesn't exist yet yields an empty list.
        val files = dir.listFiles()
        val mediaList = ArrayList<MediaInfoBean>()

        if (files != null) {
            for (file in files) {
                // The walk is depth-first: a subfolder's results are appended before its later
                // siblings, and every non-folder file is included whatever its suffix.
                if (file.isDirectory) {
                    mediaList.addAll(collectMediaFiles(file))
                } else {
                    val name = file.name
                    val path = file.path
                    val lastModified = file.lastModified()
                    val type = getMediaType(file.path)

                    mediaList.add(
                        MediaInfoBean(
                            name,
                            path,
                            lastModified,
                            type
                        )
                    )
                }
            }
        }

        return mediaList
    }

    fun scanMediaDirectory(listener: OnLatestFilesListener?) {
        val rootPath = getStorageRoot()
        // Scans only the app folder that MediaSaver saves into, including nested folders.
        val filePath = rootPath + "/" + Environment.DIRECTORY_DCIM + "/SolvalinWatermark"

        // Each call starts its own coroutine; the listener gets the list on the main dispatcher,
        // and a null listener still costs a full scan.
        CoroutineScope(Dispatchers.IO).launch {
            // 递归收集媒体文件
            val mediaList = collectMediaFiles(File(filePath))

            // The sort key is each bean's time, largest first.
            mediaList.sortByDescending { it.time }

            // 切换到主线程更新 UI
            CoroutineScope(Dispatchers.Main).launch {
                listener?.onFilesLoaded(mediaList)
            }
        }
    }

    /**
     * 分享媒体文件
     */
    fun shareMedia(context: Context, path: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // The authority must match a FileProvider declared as packageName + '.provider', and the
        // file must lie under that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            File(path)
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

        if (getMediaType(path) == 2) {
            shareIntent.type = "video/*"
        } else {
            shareIntent.type = "image/*"
        }
        // This lets the app picked in the chooser read the content URI through the granted
        // permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(shareIntent, "分享到"))
    }


}
