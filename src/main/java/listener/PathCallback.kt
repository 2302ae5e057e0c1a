package listener

/** Reports a media file that was renamed or deleted. */
interface PathCallback {
    fun onRenamed(fileName: String)
    fun onDeleted(fileName: String)
}
