package listener

/** Called when a share went through. */
fun interface ShareCallback {
    fun onShareSuccess()
}
