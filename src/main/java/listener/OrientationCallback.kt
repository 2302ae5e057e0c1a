package listener

/** Device orientation for the watermark: a SCREEN_* name, or stopped when listening ends. */
interface OrientationCallback {
    fun onOrientationChanged(orientation: String)
    fun onOrientationStopped()
}
