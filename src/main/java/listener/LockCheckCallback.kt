package listener

/** Called once a locked item has been unlocked. */
fun interface LockCheckCallback {
    fun onUnlocked()
}
