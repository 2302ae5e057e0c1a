package com.solvalin.watermark.ui.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.solvalin.watermark.bean.WaterMarkBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.TimerTask
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class WaterMarkBaseViewTest {
    private lateinit var view: WaterMarkNormal2
    private var clicks = 0

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        view = WaterMarkNormal2(activity)
        view.setMarkData(WaterMarkBean("城市风向"))
        parent.addView(view, FrameLayout.LayoutParams(-2, -2))
        view.addWaterMarkClickListener(object : WaterMarkBaseView.WaterMarkClickListener {
            override fun onWaterMarkClick() {
                clicks++
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun touch(action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)
        view.onTouchEvent(event)
        event.recycle()
    }

    @Test
    fun scaleBarMapsProgressToHalfToDoubleAndShowsOnTouchOutsideVideoMode() {
        val seekBar = view.binding!!.seekBar
        seekBar.progress = 0
        assertEquals(0.5f, view.scaleX, 0.001f)
        seekBar.progress = 50
        assertEquals(1.0f, view.scaleY, 0.001f)
        seekBar.progress = 150
        assertEquals(2.0f, view.scaleX, 0.001f)

        assertEquals(View.INVISIBLE, seekBar.visibility)
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        assertEquals(View.VISIBLE, seekBar.visibility)
        touch(MotionEvent.ACTION_UP, 10f, 10f)
        view.cancelScaleTimer()

        view.isVideoMode = true
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        assertEquals(View.INVISIBLE, seekBar.visibility)
    }

    @Test
    fun onlyAShortStillTouchIsAClickAndADragKeepsItsPlace() {
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(MotionEvent.ACTION_UP, 11f, 11f)
        assertEquals(1, clicks)

        // Moved 30 px right and 20 px down: no click, and the new place is kept as margins.
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(MotionEvent.ACTION_MOVE, 40f, 30f)
        touch(MotionEvent.ACTION_UP, 40f, 30f)
        assertEquals(1, clicks)
        val lp = view.layoutParams as FrameLayout.LayoutParams
        assertEquals(30, lp.leftMargin)
        assertEquals(20, lp.topMargin)

        // Held still for more than 500 ms: not a click either.
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        Thread.sleep(550)
        ShadowSystemClock.advanceBy(Duration.ofMillis(550))
        touch(MotionEvent.ACTION_UP, 10f, 10f)
        assertEquals(1, clicks)
        assertFalse(view.timerIsPause)
    }

    @Test
    fun theClockStopsWhenTheViewLeavesTheScreenAndRunsAgainWhenItIsBack() {
        val parent = view.parent as FrameLayout
        val tick = { view.timer!!.schedule(object : TimerTask() { override fun run() {} }, 0) }
        parent.removeView(view)
        assertThrows(IllegalStateException::class.java) { tick() }
        parent.addView(view)
        tick()
    }
}
