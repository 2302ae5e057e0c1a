/*
 * Prepares camera frames as output images and writes bitmaps to PNG files. generateBitmap reads
 * the resolution and mirror settings from CameraSettings when it is called. It scales the frame by
 * those settings and can pass it through mirrorBitmap. mergeBitmaps centres a watermark over a
 * base image on a new canvas, and saveBitmap and captureViewToFile encode bitmaps as PNG. The
 * object keeps no state of its own.
 */
package com.solvalin.watermark.manager

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 位图管理器
 *
 */
object BitmapManager {
    /**
     * 合并位图
     *
     * @param src 源图片
     * @param overlay 水印图片
     * @return 合成图片
     */
    fun mergeBitmaps(src: Bitmap, overlay: Bitmap): Bitmap {
        // The output matches the source's size and pixel config, so any part of a larger overlay
        // that falls outside it is clipped.
        val result =
            Bitmap.createBitmap(src.width, src.height, src.config)
        val canvas = Canvas(result)

        // 绘制目标图片
        canvas.drawBitmap(src, 0f, 0f, null)

        // 计算水印图片的位置
        val x = (src.width - overlay.width).toFloat() / 2
        // Example: a 1000x800 source with a 200x100 overlay gives x = 400, y = 350. An overlay
        // larger than the source gives negative offsets, so it overhangs equally on both sides.
        val y = (src.height - overlay.height).toFloat() / 2

        // 绘制水印图片
        canvas.drawBitmap(overlay, x, y, null)

        return result
    }

    /**
     * 生成位图
     *
     * @param bitmap 原图
     * @return 新生成的图片
     */
    suspend fun generateBitmap(bitmap: Bitmap): Bitmap {
        return coroutineScope {
            // Read on every call, so a changed setting applies to the next frame. Stored value 1
            // is the default when nothing is saved.
            val resolution = CameraSettings.getPictureResolution()
            val width = bitmap.width
            val height = bitmap.height
            var scaledWidth = width
            var scaledHeight = height

            // Example: S turns 4000x3000 into 2000x1500, and L turns it into 6000x4500. Any value
            // other than 0, 1 or 2 keeps the original size.
            when (resolution) {
                0 -> {
                    // S
                    scaledWidth = width / 2
                    scaledHeight = height / 2
                }

                2 -> {
                    // L
                    scaledWidth = width * 3 / 2
                    scaledHeight = height * 3 / 2
                }

                1 -> {
                    // M
                    scaledWidth = width
                    scaledHeight = height
                }
            }

            //新生成bitmap
            var newBitmap = bitmap
            // Both sides must change before a rescale happens. For M both equal the originals, so
            // the input bitmap itself is carried forward.
            if (scaledWidth != width && scaledHeight != height) {
                newBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
            }
            // Mirroring runs after scaling, so it works on the already scaled bitmap.
            if (CameraSettings.isTakeMirror()) {
                newBitmap = mirrorBitmap(newBitmap)
            }
            // The bitmap comes back through an async block that is awaited at once, so the
            // coroutineScope finishes with that value.
            async { newBitmap }
        }.await()
    }

    /**
     * 镜像位图
     *
     * @param bitmap 原位图
     * @return 新生成的位图
     */
    fun mirrorBitmap(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        // Scaling x by -1 about the horizontal centre flips the image left to right within its own
        // bounds. For width 100 the pivot is 50, so x = 10 maps to x = 90.
        matrix.postScale(-1f, 1f, bitmap.width / 2.0f, 0f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * 将 Bitmap 保存为 PNG 文件
     *
     * @param file    需要存储到的文件
     * @param bitmap  需要保存的 Bitmap
     */
    fun saveBitmap(file: File, bitmap: Bitmap?) {
        // A null bitmap returns at once, and no file is opened.
        if (bitmap == null) {
            return
        }
        val format = Bitmap.CompressFormat.PNG
        // PNG is lossless, so Bitmap.compress ignores this quality value.
        val quality = 90
        var stream: FileOutputStream? = null
        try {
            stream = FileOutputStream(file)
            bitmap.compress(format, quality, stream)
            stream.flush()
            stream.close()
        } catch (e: FileNotFoundException) {
            // Failures are only printed, so the caller gets no sign that the save failed.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 捕获视图文件
     *
     * @param view 视图
     * @return 生成图片文件
     */
    fun captureViewToFile(view: View): File {
        // 创建一个与 View 大小相同的 Bitmap
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // A view that has not been laid out has width or height 0, and Bitmap.createBitmap throws
        // for a zero size.
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // 创建一个文件来保存 Bitmap
        val file = FileOperateManager.createImageFile(view.context)
        // Unlike saveBitmap, errors from opening or writing the file reach the caller.
        val out = FileOutputStream(file)
        // 将 Bitmap 压缩为 PNG 格式并写入到文件
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()
        return file
    }
}
