package com.solvalin.watermark.ui

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.luck.picture.lib.photoview.PhotoView
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.manager.MediaSaver
import com.solvalin.watermark.ui.activity.PreviewMediaActivity
import com.solvalin.watermark.ui.activity.WaterMarkPictureActivity
import com.solvalin.watermark.ui.widget.WaterMarkBaseView
import dialog.WaterMarkPickerDialog
import java.io.File
import mediaprovider.MediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Adding a watermark to saved pictures and videos. */
@RunWith(RobolectricTestRunner::class)
class WaterMarkPictureTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val folder get() = File(Environment.getExternalStorageDirectory(), "DCIM/SolvalinWatermark")

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(MANAGE_EXTERNAL_STORAGE)
    }

    private fun settle(done: () -> Boolean) {
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(25)
        }
        fail("not reached")
    }

    private fun image(name: String) = File(MediaSaver.saveImage(app, name)).apply {
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, outputStream())
    }

    private fun saved() = folder.walk().filter { it.isFile && it.length() > 0 }.map { it.name }.toSet()

    private fun scanned(name: String) = app.contentResolver.query(MediaStore.Files.getContentUri("external"),
        null, "_display_name=?", arrayOf(name), null)!!.use { it.count == 1 }

    private fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity

    private fun open(start: () -> Unit): WaterMarkPictureActivity {
        start()
        return Robolectric.buildActivity(WaterMarkPictureActivity::class.java, nextIntent()).setup().get()
            .also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun onePictureRotatesTakesAWatermarkAndIsSavedScannedAndPreviewed() {
        val source = image("source")
        val screen = open { WaterMarkPictureActivity.startWithPath(host, source.path, null) }
        val b = screen.binding
        assertEquals(View.VISIBLE, b.imageRotateLeft.visibility)
        val photo = b.waterMarkParentView.getChildAt(0) as PhotoView
        settle { photo.drawable != null }
        val values = FloatArray(9)
        b.imageRotateLeft.performClick()
        photo.imageMatrix.getValues(values)
        assertTrue(values.joinToString(), values[Matrix.MSKEW_X] > 0 && Math.abs(values[Matrix.MSCALE_X]) < 1e-3)
        b.imageRotateRight.performClick()
        photo.imageMatrix.getValues(values)
        assertEquals(0f, values[Matrix.MSKEW_X], 1e-3f)

        addWatermark(screen)
        assertEquals("替换水印", b.tvAdd.text.toString())
        b.tvSave.performClick()
        settle { (saved() - "source.png").isNotEmpty() && scanned((saved() - "source.png").first()) }
        settle { screen.isFinishing }
        assertEquals(PreviewMediaActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun aListIsDrawnWithOneOverlayAndSavedAsMarkOneToN() {
        val list = arrayListOf("a", "b").map { image(it) }
            .map { MediaInfoBean(it.name, it.path, it.lastModified(), 1) }
        val screen = open { WaterMarkPictureActivity.startWithList(host, ArrayList(list), null) }
        assertEquals(View.GONE, screen.binding.imageRotateLeft.visibility)
        addWatermark(screen)
        screen.binding.tvSave.performClick()
        settle { screen.isFinishing }
        val marked = saved().filter { it.contains("_Mark") }.sorted()
        assertEquals(2, marked.size)
        assertTrue(marked.toString(), marked[0].matches(Regex("IMG_\\d{14}_Mark1\\.png")))
        assertEquals(marked[0].replace("Mark1", "Mark2"), marked[1])
        assertEquals("2张图片水印添加已完成", ShadowToast.getTextOfLatestToast())
        assertEquals(PreviewMediaActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun aVideoGetsTheOverlayThroughFfmpegAndIsScannedBeforeThePreview() {
        val clip = File(MediaSaver.saveVideo(app, "mp4", "clip"))
        File("src/test/resources/camera/clip.mp4").copyTo(clip, overwrite = true)
        val screen = open { WaterMarkPictureActivity.startWithPath(host, clip.path, null) }
        assertEquals(View.VISIBLE, screen.binding.videoView.visibility)
        addWatermark(screen)
        screen.binding.tvSave.performClick()
        settle { screen.isFinishing }
        val videos = saved().filter { it.endsWith(".mp4") && it != "clip.mp4" }
        assertTrue(videos.toString(), videos.isNotEmpty() && videos.all { scanned(it) })
        assertTrue(saved().none { it.endsWith(".png") })
        assertEquals(PreviewMediaActivity::class.java.name, nextIntent()!!.component!!.className)
    }
}

/** Chooses the first template of the picker's third tab, as a user would. */
internal fun addWatermark(screen: WaterMarkPictureActivity): WaterMarkBaseView {
    screen.binding.tvAdd.performClick()
    ShadowLooper.idleMainLooper()
    val picker = ShadowDialog.getLatestDialog() as WaterMarkPickerDialog
    picker.binding.tabLayout.getTabAt(2)!!.select()
    ShadowLooper.idleMainLooper()
    picker.binding.mRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    ShadowLooper.idleMainLooper()
    val parent = screen.binding.waterMarkParentView
    return parent.getChildAt(parent.childCount - 1) as WaterMarkBaseView
}
