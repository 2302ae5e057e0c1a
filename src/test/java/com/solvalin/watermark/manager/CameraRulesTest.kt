/*
 * Checks camera helpers under Robolectric with native graphics, so pixels and sizes are real:
 * BitmapManager's scaling by the resolution setting, mirroring and centred merging,
 * OrientationManager's angle bands, CameraSettings' preview-size cycle on a bound CameraView, and
 * the mapping from CustomZoomView's progress bar to zoom. MMKV is initialised in setUp before any
 * setting is read or written. The mirror setting is turned back off at the end of its test so it
 * does not affect later ones.
 */
package com.solvalin.watermark.manager

import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.solvalin.watermark.ui.widget.CustomZoomView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(context)
    }

    @Test
    fun generateBitmapScalesByTheResolutionSettingAndMirrors() = runBlocking {
        // The odd width shows the rounding: setting 0 gives 50x20 (50.5 cut to 50), setting 2
        // gives 151x60 (151.5 cut to 151), and setting 1 returns the same bitmap unscaled.
        val src = Bitmap.createBitmap(101, 40, Bitmap.Config.ARGB_8888)
        src.eraseColor(Color.BLUE)
        // A single red corner pixel shows whether the picture was flipped.
        src.setPixel(0, 0, Color.RED)

        CameraSettings.setPictureResolution(0)
        val small = BitmapManager.generateBitmap(src)
        assertEquals(50 to 20, small.width to small.height)
        CameraSettings.setPictureResolution(2)
        val large = BitmapManager.generateBitmap(src)
        assertEquals(151 to 60, large.width to large.height)
        CameraSettings.setPictureResolution(1)
        assertSame(src, BitmapManager.generateBitmap(src))

        // The mirror setting can only be toggled, so it is switched on only if off; with setting 1
        // the size stays 101 wide and the red pixel moves from x 0 to x 100.
        if (!CameraSettings.isTakeMirror()) CameraSettings.toggleTakeMirror()
        val mirrored = BitmapManager.generateBitmap(src)
        assertEquals(Color.RED, mirrored.getPixel(100, 0))
        assertEquals(Color.BLUE, mirrored.getPixel(0, 0))
        CameraSettings.toggleTakeMirror()
    }

    @Test
    fun mergeBitmapsCentresTheOverlay() {
        val src = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val overlay = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // A 4x2 overlay on 10x8 starts at x (10-4)/2 = 3 and y (8-2)/2 = 3, covering x 3 to 6 and
        // y 3 to 4; the white checks sit just outside each edge.
        val merged = BitmapManager.mergeBitmaps(src, overlay)
        assertEquals(10 to 8, merged.width to merged.height)
        assertEquals(Color.RED, merged.getPixel(3, 3))
        assertEquals(Color.RED, merged.getPixel(6, 4))
        assertEquals(Color.WHITE, merged.getPixel(2, 3))
        assertEquals(Color.WHITE, merged.getPixel(7, 4))
        assertEquals(Color.WHITE, merged.getPixel(3, 5))
        // A larger overlay is centred too and cut off on every side.
        val big = Bitmap.createBitmap(14, 12, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        // A 14x12 overlay on 10x8 starts at (-2, -2), so even the corner pixel is green.
        assertEquals(Color.GREEN, BitmapManager.mergeBitmaps(src, big).getPixel(0, 0))
    }

    @Test
    fun angleToDirectionLeavesEveryBandEdgeUnknown() {
        // 1 to 44 and 316 to 359 give bottom, 46 to 134 left, 136 to 224 top and 226 to 314 right;
        // 0, 45, 135, 225, 315 and 360 give an empty string.
        val expected = mapOf(
            0L to "", 1L to "SCREEN_BOTTOM", 44L to "SCREEN_BOTTOM", 45L to "", 46L to "SCREEN_LEFT",
            134L to "SCREEN_LEFT", 135L to "", 136L to "SCREEN_TOP", 224L to "SCREEN_TOP", 225L to "",
            226L to "SCREEN_RIGHT", 314L to "SCREEN_RIGHT", 315L to "", 316L to "SCREEN_BOTTOM",
            359L to "SCREEN_BOTTOM", 360L to ""
        )
        assertEquals(expected, expected.keys.associateWith { OrientationManager.angleToDirection(it) })
    }

    @Test
    fun togglePreviewSizeCyclesFullThreeQuartersHalfFromTheRecordedHeight() {
        // A real CameraView inside an activity, so bindCamera has an activity and the view gets a
        // laid-out height.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = CameraView(activity)
        activity.setContentView(view)
        CameraSettings.bindCamera(activity, view, object : CameraListener() {})
        ShadowLooper.idleMainLooper()
        // The mode is cycled to full first, whatever the stored settings left, so the full height
        // is the base for the later sizes.
        while (CameraSettings.previewSizeMode != CameraSettings.PREVIEW_MODE_FULL) {
            CameraSettings.togglePreviewSize()
        }
        val full = view.height
        // Three toggles give modes 304, 302 and 303, in that order: three quarters, half, then
        // full again.
        val heights = (1..3).map {
            CameraSettings.togglePreviewSize()
            CameraSettings.previewSizeMode to view.layoutParams.height
        }
        // From the recorded height each time, e.g. 1600 gives 1200, 800, then 1600 again.
        assertEquals(listOf(304 to (full * 0.75).toInt(), 302 to full / 2, 303 to full), heights)
    }

    @Test
    fun zoomProgressMapsToTheZoomBands() {
        val zoomView = CustomZoomView(context)
        // zoom starts at -1 so a callback that never runs shows up in the results.
        var zoom = -1f
        zoomView.addZoomCallback(object : CustomZoomView.onZoomCallback {
            override fun onZoomChange(scale: Float) {
                zoom = scale
            }
        })
        val bar = zoomView.binding!!.cameraZoomView
        // In every row the zoom reported to the callback equals the label minus 1, divided by 10:
        // 1.5X gives 0.05, 4.1X gives 0.31 and 10.0X gives 0.90, here rounded to hundredths.
        val bands = listOf(25, 50, 60, 61, 70, 71, 80, 81, 100).map { progress ->
            bar.progress = progress
            zoomView.binding!!.tvCameraZoom.text.toString() to Math.round(zoom * 100)
        }
        assertEquals(
            listOf("1.5X" to 5, "2.0X" to 10, "3.0X" to 20, "4.1X" to 31, "5.0X" to 40, "6.1X" to 51,
                "7.0X" to 60, "8.1X" to 71, "10.0X" to 90),
            bands
        )
        assertTrue(zoomView.binding!!.tvScaleTop.isSelected)
    }

}
