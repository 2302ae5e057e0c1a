package listener

/** Called when the shooting countdown has run out. */
fun interface CountdownFinishListener {
    fun onFinish()
}
