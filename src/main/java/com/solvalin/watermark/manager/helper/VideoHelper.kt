/*
 * Scans the device's external video store in the background and keeps the qualifying videos in one
 * shared list, following the same pattern as the image scan. The companion hands every call to a
 * single instance and exposes that instance's list. Each scan cancels the previous one and walks
 * the rows newest first. It keeps only videos with a positive duration and size, then replaces the
 * list on the main thread before calling back.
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

class VideoHelper {

    companion object {

        /**
         * Shared instance that owns both the list and the running scan job.
         */
        private val instance = VideoHelper()

        /**
         * Columns read by the scan; each is looked up by name, so their order here does not
         * matter.
         */
        private val videoProjection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.DURATION
        )

        private val titleProjection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_MODIFIED
        )


        private val audioProjection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Audio.Media.IS_MUSIC,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DURATION
        )

        val videos: ArrayList<MediaInfoBean>
            get() {
                return instance.videos
            }

        fun scanVideos(context: Context, callback: (result: Boolean) -> Unit) {
            return instance.scanVideos(context, callback)
        }
    }

    /**
     * Handle of the running scan, kept so that a later call can cancel it.
     */
    private var scanJob: Job? = null

    val videos = ArrayList<MediaInfoBean>()

    fun scanVideos(context: Context, callback: (result: Boolean) -> Unit) {
        // Cancelling before launching means a repeated call replaces the older scan instead of
        // running alongside it.
        scanJob?.cancel()

        scanJob = GlobalScope.launch {
            // Rows are gathered apart and shown on the main thread, and only by a scan that was
            // not cancelled, so the list holds this scan's rows alone.
            val found = ArrayList<MediaInfoBean>()
            // Newest videos come first because of the descending sort; a null cursor skips the
            // loop and leaves the published list empty.
            val cursor = context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                videoProjection,
                null,
                null,
                MediaStore.Video.Media.DATE_MODIFIED + " DESC"
            )

            cursor?.let { data ->
                val idIndex = data.getColumnIndex(MediaStore.Video.Media._ID)
                val durationIndex = data.getColumnIndex(MediaStore.Video.Media.DURATION)
                val dateModifiedIndex = data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)
                val dataIndex = data.getColumnIndex(MediaStore.Video.Media.DATA)
                val displayNameIndex = data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                val sizeIndex = data.getColumnIndex(MediaStore.Video.Media.SIZE)
                val widthIndex = data.getColumnIndex(MediaStore.Video.Media.WIDTH)
                val heightIndex = data.getColumnIndex(MediaStore.Video.Media.HEIGHT)

                while (data.moveToNext()) {
                    // Both checks must pass: a video whose duration is zero or negative is left
                    // out even if it has a size, and so is a zero-byte file.
                    if (data.getLong(durationIndex) > 0 && data.getLong(sizeIndex) > 0) {
                        // A null display name falls back to a fixed placeholder string.
                        val name = data.getString(displayNameIndex) ?: "未知"
                        val path = data.getString(dataIndex)
                        // Read in seconds here and converted to milliseconds when the bean is
                        // built, e.g. 1000 s becomes 1000000 ms.
                        val date = data.getLong(dateModifiedIndex)
                        val size = data.getLong(sizeIndex)
                        // Type 2 marks video entries, while the image scan uses 1.
                        val mediaBean = MediaInfoBean(
                            name = name,
                            path = path,
                            dateModified = date * 1000,
                            type = 2
                        )
                        found.add(mediaBean)
                    }
                }

                data.close()
            }
            // Clearing and refilling on the main thread means readers on that thread never see a
            // half-built list.
            withContext(Dispatchers.Main) {
                videos.clear()
                videos.addAll(found)
                // The callback receives true when no videos qualified, false otherwise.
                callback(videos.isEmpty())
            }
        }
    }
}
