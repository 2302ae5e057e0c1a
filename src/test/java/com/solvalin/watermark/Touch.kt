package com.solvalin.watermark

import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/**
 * Taps the view as a finger does: a touch down and up at the centre of its on-screen rectangle, sent to
 * its window, once a scrolling parent has brought it into view as a user would. A view that is hidden, has
 * no size, lies off the screen or under another control does not get the click.
 */
fun View.tap() = touch(0f)

/** Drags a finger from the view's centre by [dy] pixels (up when negative), sent to its window as [tap] is. */
fun View.drag(dy: Float) = touch(dy)

private fun View.touch(dy: Float) {
    ShadowLooper.idleMainLooper()
    assertTrue("$this is not on the screen", isShown && width > 0 && height > 0)
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    ShadowLooper.idleMainLooper()
    val at = IntArray(2).also { getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    val moves = if (dy == 0f) listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_UP to 0f)
        else listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy)
    for ((action, d) in moves) {
        val event = MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f + d, 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    ShadowLooper.idleMainLooper()
}

/** Adds a small view to this group that records each thread it is drawn on; the returned set fills as it is drawn. */
fun ViewGroup.drawThreads(): Set<Thread> {
    val drawnOn = java.util.concurrent.CopyOnWriteArraySet<Thread>()
    addView(object : View(context) {
        override fun onDraw(canvas: Canvas) { drawnOn.add(Thread.currentThread()) }
    }, 10, 10)
    return drawnOn
}
