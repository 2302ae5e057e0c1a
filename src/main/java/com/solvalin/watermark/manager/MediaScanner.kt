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
        // Connecting in init means the scan starts as soon as the object is constructed.
        scanner.connect()
    }

    override fun onMediaScannerConnected() {
        val file = File(filePath)
        // For a missing file nothing is scanned, so onScanCompleted never runs: the connection
        // stays open and the listener is never called.
        if (file.exists()) {
            scanner.scanFile(file.absolutePath, null)
        }
    }

    override fun onScanCompleted(path: String, uri: Uri) {
        // The connection is closed before the listener is notified.
        scanner.disconnect()
        listener?.onScanFinish()
    }

    interface ScanFinishListener {
        fun onScanFinish()
    }
}
