/*
 * Asks the system media scanner to index one file and reports back once. The constructor connects,
 * the connected callback starts the scan, and the completion callback disconnects and notifies the
 * optional listener.
 */
package com.solvalin.watermark.manager

import android.content.Context
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.MediaScannerConnectionClient
import android.net.Uri
import java.io.File

class MediaScanner(
    context: Context,
    private val filePath: String,
    private val listener: ScanFinishListener?
) :
    MediaScannerConnectionClient {
    private val scanner: MediaScannerConnection = MediaScannerConnection(context, this)

    init {
        scanner.connect()
    }

    override fun onMediaScannerConnected() {
        val file = File(filePath)
        // A missing file is not scanned: the connection is closed and the listener told at once.
        if (file.exists()) {
            scanner.scanFile(file.absolutePath, null)
        } else {
            onScanCompleted(filePath, null)
        }
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        // This closes the connection opened in init, both after a real scan and for a missing
        // file.
        scanner.disconnect()
        listener?.onScanFinish()
    }

    interface ScanFinishListener {
        fun onScanFinish()
    }
}
