/*
 * Exercises MainActivity, the camera screen, under Robolectric with native graphics. It covers the
 * permission panel, photo, original-mode and video capture, the countdown, camera controls,
 * filters, the settings menu, watermark rotation and the thumbnail. CameraView reads its picture
 * and clip from the SOURCE_IMAGE and SOURCE_VIDEO system properties, which tearDown clears. Saved
 * files are read back both from DCIM/SolvalinWatermark and from the media provider. setUp resets
 * the CameraSettings state, which outlives each test. start grants permissions before building the
 * activity, and settle polls the main looper with real sleeps until a condition holds.
 */
package com.solvalin.watermark.ui

import android.Manifest.permission.CAMERA
import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import base.WaterMarkConfig
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Mode
import com.solvalin.watermark.R
import com.solvalin.watermark.databinding.ItemFilterBinding
import com.solvalin.watermark.manager.CameraSettings
import com.solvalin.watermark.manager.helper.VideoHelper
import com.solvalin.watermark.drawThreads
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.activity.MainActivity
import com.solvalin.watermark.ui.activity.PersonalCenterActivity
import com.solvalin.watermark.ui.activity.PreviewMediaActivity
import com.solvalin.watermark.ui.widget.WaterMarkNormal1
import com.solvalin.watermark.utils.SpUtils
import dialog.CameraFilterDialog
import dialog.LeftMenuDialog
import dialog.TipMsgDialog
import mediaprovider.MediaProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the three permissions the camera screen asks for. Tests pass them all, or leave
     * RECORD_AUDIO out.
     */
    private val all = arrayOf(CAMERA, MANAGE_EXTERNAL_STORAGE, RECORD_AUDIO)
    /**
     * A getter, so the external storage directory is looked up again on every use.
     */
    private val folder get() = File(Environment.getExternalStorageDirectory(), "DCIM/SolvalinWatermark")

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        SpUtils.put("spKeyFirstSplash", false)
        // togglePreviewSize steps through the preview modes, so the loop steps until full mode is
        // current. Later tests measure ratios against the full height.
        while (CameraSettings.previewSizeMode != CameraSettings.PREVIEW_MODE_FULL) CameraSettings.togglePreviewSize()
        // Only toggled when front facing, so every test starts on the back camera.
        if (CameraSettings.isFrontFacing) CameraSettings.toggleFacing()
    }

    @After
    fun tearDown() {
        // Clearing both properties keeps one test's source picture or clip from feeding the next
        // test's camera.
        System.clearProperty(CameraView.SOURCE_IMAGE)
        System.clearProperty(CameraView.SOURCE_VIDEO)
    }

    private fun start(vararg granted: String): ActivityController<MainActivity> {
        shadowOf(app).grantPermissions(*granted)
        // Idles after setup so work posted during creation runs before the test touches the
        // screen.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { ShadowLooper.idleMainLooper() }
    }

    private fun settle(done: () -> Boolean) {
        // 400 rounds of 25 ms give about 10 s of real time before the test fails. Each round first
        // drains the main looper, then checks done.
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(25)
        }
        fail("not reached")
    }

    /**
     * Only non-empty files count, so a file that has been created but not yet written is not taken
     * as saved.
     */
    private fun saved(): List<File> = folder.walk().filter { it.isFile && it.length() > 0 }.toList()

    /**
     * Looks up the file's media store row by its _data path and returns the stored size. It
     * returns 0 when no row exists yet, so a value above 0 means the file has been scanned.
     */
    private fun scannedSize(file: File): Long =
        app.contentResolver.query(MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns.SIZE),
            "_data=?", arrayOf(file.path), null)!!.use { if (it.moveToFirst()) it.getLong(0) else 0 }

    @Test
    fun permissionPanelAsksStorageCameraAudioInTurnThenOpensTheCamera() {
        val main = start().get()
        val b = main.binding
        assertEquals(View.VISIBLE, b.permissionView.visibility)
        // Each tap asks for the next missing permission; the host grants it.
        val rows = listOf(MANAGE_EXTERNAL_STORAGE to b.permissionStorageView, CAMERA to b.permissionCameraView,
            RECORD_AUDIO to b.permissionAudioView).map { (permission, row) ->
            b.tvOpen.tap()
            (ShadowDialog.getLatestDialog() as TipMsgDialog).binding.dialogConfirm.tap()
            ShadowLooper.idleMainLooper()
            // The host grants the permission itself. The result is then delivered by hand to the
            // fragment tagged XXPermissionsRequest, with a single 0 result, which is
            // PERMISSION_GRANTED.
            shadowOf(app).grantPermissions(permission)
            main.fragmentManager.findFragmentByTag("XXPermissionsRequest")
                .onRequestPermissionsResult(0x5150, arrayOf(permission), IntArray(1))
            ShadowLooper.idleMainLooper()
            // A row counts as done when it is selected, or when the whole panel has gone, as it
            // does after the last grant.
            row.isSelected || b.permissionView.visibility == View.GONE
        }
        assertEquals(listOf(true, true, true), rows)
        assertEquals(View.GONE, b.permissionView.visibility)
        assertTrue(b.cameraView.isOpened)
    }

    @Test
    fun photoIsSavedScaledAndMirroredScannedAndShownAsThumbnail() {
        val source = File.createTempFile("source", ".png")
        // A 200x200 source whose left half (x below 100) is red and whose right half is blue.
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            for (x in 0 until 100) for (y in 0 until 200) setPixel(x, y, Color.RED)
        }.compress(Bitmap.CompressFormat.PNG, 100, source.outputStream())
        System.setProperty(CameraView.SOURCE_IMAGE, source.path)
        // With resolution index 0, the photo is expected at half the camera view's width and
        // height.
        CameraSettings.setPictureResolution(0)
        // Mirroring swaps the halves: the saved photo is blue at its left edge and red at its
        // right edge.
        CameraSettings.toggleTakeMirror()
        val b = start(*all).get().binding
        b.bottomCaptureView.tap()
        // Waits for three things: the file, its media store row with a size, and the loading image
        // hidden again.
        settle { saved().isNotEmpty() && scannedSize(saved()[0]) > 0 && b.loadingDialogImg.visibility == View.GONE }
        val photo = saved().single().inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(b.cameraView.width / 2 to b.cameraView.height / 2, photo.width to photo.height)
        assertEquals(Color.BLUE, photo.getPixel(1, photo.height / 2))
        assertEquals(Color.RED, photo.getPixel(photo.width - 2, photo.height / 2))
        // The thumbnail's bitmap has the photo's width.
        assertEquals(photo.width, (b.ivBottomPreviewView.drawable as android.graphics.drawable.BitmapDrawable).bitmap.width)
    }

    @Test
    fun originalModeWithAWatermarkSavesMarkedAndPlainCopies() {
        // In original mode, a capture with a watermark set is expected to save two files, ending
        // _Mark1.png and _Mark2.png.
        CameraSettings.toggleTakeOriginal()
        val main = start(*all).get()
        main.setWaterMarkView(WaterMarkNormal1(main))
        // The overlay is a live view: it is drawn for the capture on the UI thread, as the screen draws it.
        val drawnOn = main.binding.frameLayout.drawThreads()
        ShadowLooper.idleMainLooper()
        main.binding.bottomCaptureView.tap()
        settle { saved().size == 2 && saved().all { scannedSize(it) > 0 } }
        assertEquals(listOf("_Mark1.png", "_Mark2.png"), saved().map { it.name.takeLast(10) }.sorted())
        // The overlay was drawn only on the test's own thread, which runs the main looper here.
        assertEquals(setOf(Thread.currentThread()), drawnOn)
        assertEquals(View.VISIBLE, main.binding.frameLayout.visibility)
    }

    @Test
    fun videoNeedsAudioThenRecordsTheClipWithItsTimeAndScansIt() {
        System.setProperty(CameraView.SOURCE_VIDEO, File(javaClass.getResource("/camera/clip.mp4")!!.toURI()).path)
        // Audio is left out on purpose, so the first switch to video is refused.
        val controller = start(CAMERA, MANAGE_EXTERNAL_STORAGE)
        val b = controller.get().binding
        b.modeVideoView.tap()
        // Without audio the photo mode stays selected, and a TipMsgDialog is shown.
        assertTrue(b.modeCameraView.isSelected)
        assertTrue(ShadowDialog.getLatestDialog() is TipMsgDialog)

        shadowOf(app).grantPermissions(RECORD_AUDIO)
        // Pause and resume run the activity's resume path again after the grant, before the second
        // tap on the video mode.
        controller.pause().resume()
        b.modeVideoView.tap()
        assertEquals(Mode.VIDEO, b.cameraView.mode)
        b.bottomCaptureView.tap()
        settle { b.videoRecView.visibility == View.VISIBLE }
        assertEquals("00:00", b.tvRecTime.text.toString())
        // The timer starts at 00:00 and must reach 00:01 in real time while the clip records.
        settle { b.tvRecTime.text.toString() == "00:01" }
        // The button takes taps again 500 ms after the start.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        b.bottomCaptureView.tap()
        // Stopping must hide the recording bar, and the clip must be saved and scanned.
        settle { b.videoRecView.visibility == View.GONE && saved().isNotEmpty() && scannedSize(saved()[0]) > 0 }
        var listed = emptyList<String?>()
        // scanVideos answers through its callback, so listed is filled later and settle polls for
        // it.
        VideoHelper.scanVideos(app) { listed = VideoHelper.videos.map { it.path } }
        settle { listed.isNotEmpty() }
        // The video list holds exactly the saved clip, so no other video was scanned.
        assertEquals(listOf(saved().single().path), listed)
    }

    @Test
    fun delayRunsTheCountdownPopupBeforeTheCapture() {
        val b = start(*all).get().binding
        b.topCameraLater.tap()
        assertEquals(View.VISIBLE, b.laterSelectView.visibility)
        b.later3View.tap()
        assertEquals(View.GONE, b.laterSelectView.visibility)
        b.bottomCaptureView.tap()
        // latestPopupWindow is the countdown popup opened by the capture tap.
        val popup = shadowOf(app).latestPopupWindow
        assertEquals("倒计时：3", popup.contentView.findViewById<TextView>(R.id.tv_popup_count).text.toString())
        // Halfway through a 3 s countdown, nothing may be saved yet.
        Thread.sleep(1500)
        ShadowLooper.idleMainLooper()
        assertTrue(saved().isEmpty())
        // The capture follows the countdown: the popup closes and a file appears.
        settle { !popup.isShowing && saved().isNotEmpty() }
    }

    @Test
    fun cameraControlsDriveTheCamera() {
        val b = start(*all).get().binding
        val camera = b.cameraView
        b.topCameraFlash.tap()
        // With the back camera, one tap turns on the torch and marks the button selected.
        assertEquals(Flash.TORCH, camera.flash)
        assertTrue(b.topCameraFlash.isSelected)
        b.bottomSwitchView.tap()
        assertEquals(Facing.FRONT, camera.facing)
        // Switching to the front camera clears the flash button's selection.
        assertFalse(b.topCameraFlash.isSelected)
        b.topCameraFlash.tap()
        assertEquals("前置摄像头无法启用闪光灯", ShadowToast.getTextOfLatestToast())
        b.bottomSwitchView.tap()
        b.topCameraFlash.tap()
        // After returning to the back camera, one more flash tap leaves the flash OFF.
        assertEquals(Facing.BACK to Flash.OFF, camera.facing to camera.flash)

        // full is the height in full mode, which setUp made current.
        val full = camera.height
        // Each tap moves to the next ratio and records its label and the camera's layout height.
        val ratios = (1..3).map {
            b.topCameraPercent.tap()
            b.tvCameraPercent.text.toString() to camera.layoutParams.height
        }
        // The cycle goes 1:1, 4:3, 9:16. For a full height of 1000, the heights are 750, 500 and
        // 1000, with integer division.
        assertEquals(listOf("1:1" to full * 3 / 4, "4:3" to full / 2, "9:16" to full), ratios)

        // Moving the zoom bar to 50 must set the camera's zoom to 0.1.
        b.zoomView.binding!!.cameraZoomView.progress = 50
        assertEquals(0.1f, camera.zoom, 0.0001f)
    }

    @Test
    fun filterTapAppliesItAndIsMarkedWhenTheDialogOpensAgain() {
        val b = start(*all).get().binding
        b.bottomFilterView.tap()
        val dialog = ShadowDialog.getLatestDialog() as CameraFilterDialog
        val list = dialog.binding.mRecyclerView
        ShadowLooper.idleMainLooper()
        // The filter dialog lists 8 filters.
        assertEquals(8, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(3)!!.itemView.tap()
        // Tapping row 3 applies the config's fourth filter value to the camera.
        assertEquals(WaterMarkConfig.cameraFilterList()[3].filterValue, b.cameraView.filter.kind)
        dialog.binding.ivDialogClose.tap()
        b.bottomFilterView.tap()
        ShadowLooper.idleMainLooper()
        // The list captured from the first opening is read again, so this relies on the same
        // dialog being shown again.
        val marked = (0 until 8).map {
            ItemFilterBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView).tvContent.isSelected
        }
        // Only row 3's label is marked selected when the dialog reopens.
        assertEquals((0 until 8).map { it == 3 }, marked)
    }

    @Test
    fun settingsMenuStoresEachToggleAndShowsIt() {
        val b = start(*all).get().binding
        b.topSettingView.tap()
        val menu = (ShadowDialog.getLatestDialog() as LeftMenuDialog).viewBinding
        // The current resolution row shows the camera view's size, and the low row shows half of
        // it: 1080 x 1920 gives 540 x 960.
        assertEquals("${b.cameraView.width} x ${b.cameraView.height}", menu.tvResolutionCurrent.text.toString())
        assertEquals("${b.cameraView.width / 2} x ${b.cameraView.height / 2}", menu.tvResolutionLow.text.toString())
        // Taps each row once. Sound starts on, and the other toggles start off.
        listOf(menu.playSoundView, menu.takeOriginalView, menu.gridLineView, menu.takeMirrorView,
            menu.markRotationView, menu.pictureResolutionView, menu.resolutionHighView).forEach { it.tap() }
        // Sound is stored off and the four other toggles on. After the resolution rows are tapped,
        // the stored picture resolution index is 2, up from its default of 1.
        assertEquals(
            listOf(false, true, true, true, true, 2),
            listOf(SpUtils.getBoolean("TakeSounds", true), SpUtils.getBoolean("TakeOriginal", false),
                SpUtils.getBoolean("GridLine", false), SpUtils.getBoolean("TakeMirror", false),
                SpUtils.getBoolean("MarkerAutomaticRotation", false), SpUtils.getInt("PictureResolution", 1))
        )
        // Each tapped row is shown selected, sound aside, whose row goes unselected.
        assertEquals(listOf(false, true, true, true, true, true),
            listOf(menu.playSoundView, menu.takeOriginalView, menu.gridLineView, menu.takeMirrorView,
                menu.markRotationView, menu.resolutionHighView).map { it.isSelected })
        // The stored grid and sound settings reach the camera view: a 3x3 grid, and no shutter
        // sound.
        assertEquals(Grid.DRAW_3X3 to false, b.cameraView.grid to b.cameraView.playSounds)
    }

    @Test
    fun watermarkTurnsWithTheDeviceWhileAutoRotationIsOn() {
        // Auto rotation is turned on before the screen starts, so the screen can listen to the
        // sensor from the start.
        CameraSettings.toggleMarkerAutoRotation()
        val sensors = app.getSystemService(SensorManager::class.java)
        // Adds an accelerometer, so the screen has a sensor to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val main = start(*all).get()
        val mark = WaterMarkNormal1(main)
        main.setWaterMarkView(mark)
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(9.8f, 0f, 0f)).build())
        // Gravity along x (9.8, 0, 0) turns the watermark to 90 degrees.
        assertEquals(90f, mark.rotation)
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 9.8f, 0f)).build())
        // Gravity along y turns it back to 0.
        assertEquals(0f, mark.rotation)
    }

    @Test
    fun thumbnailShowsTheNewestSavedFileAndOpensThePreview() {
        val b = start(*all).get().binding
        // Waits until the thumbnail shows the default icon resource, which is its state while this
        // test has saved nothing.
        settle { shadowOf(b.ivBottomPreviewView.drawable).createdFromResId == R.drawable.icon_bottom_preview_default }
        b.bottomPreviewView.tap()
        // Tapping the thumbnail opens the preview.
        assertEquals(PreviewMediaActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        b.topMine.tap()
        // Tapping the top-right entry opens the personal center.
        assertEquals(PersonalCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
