/*
 * Scans the device's external image store in the background and keeps the results in one shared
 * list. The companion forwards every call to a single instance, so the list read through the
 * companion is the same one each scan replaces. A new scan cancels any scan still running, reads
 * rows newest first, and publishes them on the main thread before calling back with whether the
 * list came out empty.
 */
package com.solvalin.watermark.manager.helper

import android.content.Context
import android.provider.MediaStore
import com.solvalin.watermark.bean.MediaInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageHelper {
    companion object {
        /**
         * The one instance behind the companion, so there is one list and one scan job app-wide.
         */
        private val instance = ImageHelper()
        /**
         * Columns requested from the media store; the loop looks each one up by name, so their
         * order here does not matter.
         */
        private val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED,
        )

        val images: ArrayList<MediaInfoBean>
            get() {
                return instance.images
            }

        fun scanImage(context: Context, callback: (result: Boolean) -> Unit) {
            return instance.scanImage(context, callback)
        }
    }

    /**
     * Handle of the scan in progress, kept so the next call can cancel it.
     */
    private var scanJob: Job? = null
    val images = ArrayList<MediaInfoBean>()

    fun scanImage(context: Context, callback: (result: Boolean) -> Unit) {
        // A call made while a scan is still running replaces that scan, so at most one scan of
        // this instance runs at a time.
        scanJob?.cancel()
        scanJob = GlobalScope.launch {
            // Rows are gathered apart and shown on the main thread, and only by a scan that was
            // not cancelled, so the list holds this scan's rows alone.
            val found = ArrayList<MediaInfoBean>()
            // Sorting by modification time descending puts the newest image first; if the query
            // returns null, the loop is skipped and the list is published empty.
            val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            )
            cursor?.let { data ->
                val idIndex = data.getColumnIndex(MediaStore.Images.Media._ID)
                val dateModifiedIndex = data.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                val dataIndex = data.getColumnIndex(MediaStore.Images.Media.DATA)
                val displayNameIndex = data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                val sizeIndex = data.getColumnIndex(MediaStore.Images.Media.SIZE)

                while (data.moveToNext()) {
                    // Rows reporting a size of zero or less are left out.
                    if (data.getLong(sizeIndex) > 0) {
                        val path = data.getString(dataIndex)
                        val name = data.getString(displayNameIndex) ?: "未知"
                        // The media store gives seconds; multiplying gives milliseconds, e.g. 1000
                        // becomes 1000000.
                        val date = data.getLong(dateModifiedIndex) * 1000
                        // Type 1 tags entries from this image scan; the video scan uses 2.
                        val mediaBean = MediaInfoBean(
                            name = name,
                            path = path,
                            dateModified = date,
                            type = 1
                        )
                        found.add(mediaBean)
                    }
                }

                data.close()
            }

            withContext(Dispatchers.Main) {
                images.clear()
                images.addAll(found)
                // The callback runs on the main thread and receives true when no images were
                // found, false otherwise.
                callback(images.isEmpty())
            }
        }
    }
}
