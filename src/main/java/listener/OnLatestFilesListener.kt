package listener

import com.solvalin.watermark.bean.MediaInfoBean

/** Receives the app's saved media, newest first. */
fun interface OnLatestFilesListener {
    fun onFilesLoaded(fileList: ArrayList<MediaInfoBean>)
}
