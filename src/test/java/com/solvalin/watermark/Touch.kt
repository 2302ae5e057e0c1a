package com.solvalin.watermark

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/**
 * Taps the view as a finger does: a touch down and up at the centre of its on-screen rectangle, sent to
 * its window. A view that is hidden, has no size or lies under another control does not get the click.
 */
fun View.tap() {
    ShadowLooper.idleMainLooper()
    assertTrue("$this is not on the screen", isShown && width > 0 && height > 0)
    val at = IntArray(2).also { getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f, 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    ShadowLooper.idleMainLooper()
}
