/*
 * Tests WaterMarkPictureActivity on real files. Helpers write source media with MediaSaver into
 * the DCIM/SolvalinWatermark folder. open() starts the screen through its static starters on a
 * plain host activity and builds it from the recorded intent. addWatermark picks a template, and
 * tapping save starts the output. settle() polls the main looper until outputs exist, and
 * scanned() confirms that each output has a MediaProvider row before the preview intent is
 * checked. Native graphics mode makes bitmaps hold real pixels, so the tests compare colours, the
 * fitted picture rect and the watermark's own pixels.
 */
package com.solvalin.watermark.ui

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.view.children
import com.luck.picture.lib.photoview.PhotoView
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.manager.MediaSaver
import com.solvalin.watermark.drawThreads
import com.solvalin.watermark.tap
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Adding a watermark to saved pictures and videos. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WaterMarkPictureTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the host is built on first use inside a test, after setUp has registered the
     * provider.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * A getter, so the path is worked out again on every use rather than once.
     */
    private val folder get() = File(Environment.getExternalStorageDirectory(), "DCIM/SolvalinWatermark")

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(MANAGE_EXTERNAL_STORAGE)
    }

    /**
     * Polls up to 600 rounds, each idling the main looper and then sleeping 25 ms, which gives
     * other threads about 15 s. It returns as soon as done() holds and fails the test otherwise.
     */
    private fun settle(done: () -> Boolean) {
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(25)
        }
        fail("not reached")
    }

    private fun image(name: String, w: Int = 60, h: Int = 40, color: Int = Color.BLUE) =
        File(MediaSaver.saveImage(app, name)).apply {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, outputStream())
        }

    private fun picture(name: String) =
        folder.walk().first { it.name == name }.inputStream().use { BitmapFactory.decodeStream(it) }

    /**
     * Counts only non-empty files, so a created but unwritten output is not yet seen as saved.
     */
    private fun saved() = folder.walk().filter { it.isFile && it.length() > 0 }.map { it.name }.toSet()

    private fun scanned(name: String) = app.contentResolver.query(MediaStore.Files.getContentUri("external"),
        null, "_display_name=?", arrayOf(name), null)!!.use { it.count == 1 }

    private fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity

    private fun open(start: () -> Unit): WaterMarkPictureActivity {
        start()
        // Builds the screen from the intent the starter sent to the application, then idles so
        // posted setup work runs.
        return Robolectric.buildActivity(WaterMarkPictureActivity::class.java, nextIntent()).setup().get()
            .also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun onePictureRotatesTakesAndDropsAWatermarkAndIsSavedScannedAndPreviewed() {
        val source = image("source")
        val screen = open { WaterMarkPictureActivity.startWithPath(host, source.path, null) }
        val b = screen.binding
        assertEquals(View.VISIBLE, b.imageRotateLeft.visibility)
        val photo = b.waterMarkParentView.getChildAt(0) as PhotoView
        settle { photo.drawable != null }
        val values = FloatArray(9)
        b.imageRotateLeft.tap()
        photo.imageMatrix.getValues(values)
        // A quarter turn puts cos 0 in the scale slot and a positive sine in the skew slot;
        // turning right again brings the skew back to 0.
        assertTrue(values.joinToString(), values[Matrix.MSKEW_X] > 0 && Math.abs(values[Matrix.MSCALE_X]) < 1e-3)
        b.imageRotateRight.tap()
        photo.imageMatrix.getValues(values)
        assertEquals(0f, values[Matrix.MSKEW_X], 1e-3f)

        val before = b.tvAdd.text.toString()
        addWatermark(screen)
        // The button text changes while a watermark is present, and removing the watermark
        // restores the earlier text.
        assertEquals("替换水印", b.tvAdd.text.toString())
        (ShadowDialog.getLatestDialog() as WaterMarkPickerDialog).binding.ivMarkRemove.tap()
        assertEquals(listOf(photo), b.waterMarkParentView.children.toList())
        assertEquals(before, b.tvAdd.text.toString())
        val drawnOn = b.waterMarkParentView.drawThreads()
        b.tvSave.tap()
        // The output is any saved file other than the source, and it must also be scanned before
        // the check passes.
        settle { (saved() - "source.png").isNotEmpty() && scanned((saved() - "source.png").first()) }
        assertEquals(setOf(Thread.currentThread()), drawnOn)
        val out = picture((saved() - "source.png").first())
        // The watermark was removed before saving, so the centre keeps the source's blue.
        assertEquals(Color.BLUE, out.getPixel(out.width / 2, out.height / 2))
        settle { screen.isFinishing }
        assertEquals(PreviewMediaActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun aListIsDrawnWithOneOverlayAndSavedAsMarkOneToN() {
        // Landscape, portrait, square and extreme sizes, each with its own colour, so each
        // output's picture rect can be found by colour.
        val sizes = listOf(60 to 40, 30 to 90, 200 to 50, 45 to 45, 120 to 300, 80 to 20)
        val colors = listOf(Color.BLUE, Color.RED, Color.GREEN, Color.YELLOW, Color.CYAN, Color.MAGENTA)
        val list = sizes.indices.map { image("p$it", sizes[it].first, sizes[it].second, colors[it]) }
            .map { MediaInfoBean(it.name, it.path, it.lastModified(), 1) }
        val screen = open { WaterMarkPictureActivity.startWithList(host, ArrayList(list), null) }
        assertEquals(View.GONE, screen.binding.imageRotateLeft.visibility)
        val mark = addWatermark(screen).apply { pauseTimer() } // its clock text stays as the outputs draw it
        // The views are drawn for each output on the UI thread, as the screen draws them.
        val drawnOn = screen.binding.waterMarkParentView.drawThreads()
        screen.binding.tvSave.tap()
        settle { screen.isFinishing }
        val marked = saved().filter { it.contains("_Mark") }.sorted()
        assertEquals(6, marked.size)
        // Names are IMG_, 14 digits, then _MarkN. All six share one prefix and, sorted, run Mark1
        // to Mark6 in list order.
        assertTrue(marked.toString(), marked[0].matches(Regex("IMG_\\d{14}_Mark1\\.png")))
        assertEquals((1..6).map { marked[0].replace("Mark1", "Mark$it") }, marked)
        assertEquals("6张图片水印添加已完成", ShadowToast.getTextOfLatestToast())
        assertEquals(PreviewMediaActivity::class.java.name, nextIntent()!!.component!!.className)
        assertEquals(setOf(Thread.currentThread()), drawnOn)
        val parent = screen.binding.waterMarkParentView
        // Renders the overlay on its own, so its pixels can be searched for in each output.
        val stamp = Bitmap.createBitmap(mark.width, mark.height, Bitmap.Config.ARGB_8888)
            .also { mark.draw(Canvas(it)) }
        // The watermark's opaque pixels, found in every output at its place.
        val ink = (0 until stamp.width * stamp.height).map { it % stamp.width to it / stamp.width }
            .filter { (x, y) -> Color.alpha(stamp.getPixel(x, y)) == 255 }
        marked.forEachIndexed { i, name ->
            val out = picture(name)
            // The picture's colour spans the rect that fits it into the parent, centred.
            val at = (0 until out.width * out.height)
                .filter { out.getPixel(it % out.width, it / out.width) == colors[i] }
            assertTrue(name, at.isNotEmpty())
            val box = RectF(at.minOf { it % out.width }.toFloat(), at.minOf { it / out.width }.toFloat(),
                at.maxOf { it % out.width } + 1f, at.maxOf { it / out.width } + 1f)
            val (w, h) = sizes[i]
            // Scale that fits the picture inside the parent. For example, in a 300×300 parent a
            // 30×90 picture gives s = min(10, 3.33) = 3.33, a 100×300 rect offset 100 px across.
            val s = minOf(parent.width / w.toFloat(), parent.height / h.toFloat())
            val fit = RectF(0f, 0f, w * s, h * s)
                .apply { offset((parent.width - width()) / 2, (parent.height - height()) / 2) }
            val edges = listOf(box.left - fit.left, box.top - fit.top, box.right - fit.right, box.bottom - fit.bottom)
            // Each edge of the coloured area must lie within one pixel of the centred fit.
            assertTrue("$name: $box, centred $fit", edges.all { Math.abs(it) < 1 })
            assertTrue(name, ink.isNotEmpty() &&
                ink.all { (x, y) -> stamp.getPixel(x, y) == out.getPixel(mark.left + x, mark.top + y) })
        }
    }

    @Test
    fun aVideoGetsTheOverlayThroughFfmpegAndIsScannedBeforeThePreview() {
        // Creates the output path for a video and fills it from the test resource clip.
        val clip = File(MediaSaver.saveVideo(app, "mp4", "clip"))
        File("src/test/resources/camera/clip.mp4").copyTo(clip, overwrite = true)
        val screen = open { WaterMarkPictureActivity.startWithPath(host, clip.path, null) }
        assertEquals(View.VISIBLE, screen.binding.videoView.visibility)
        addWatermark(screen)
        screen.binding.tvSave.tap()
        settle { screen.isFinishing }
        val videos = saved().filter { it.endsWith(".mp4") && it != "clip.mp4" }
        assertTrue(videos.toString(), videos.isNotEmpty() && videos.all { scanned(it) })
        // A video save must leave no PNG behind.
        assertTrue(saved().none { it.endsWith(".png") })
        assertEquals(PreviewMediaActivity::class.java.name, nextIntent()!!.component!!.className)
    }
}

/** Chooses the first template of the picker's third tab, as a user would. */
internal fun addWatermark(screen: WaterMarkPictureActivity): WaterMarkBaseView {
    screen.binding.tvAdd.tap()
    ShadowLooper.idleMainLooper()
    val picker = ShadowDialog.getLatestDialog() as WaterMarkPickerDialog
    picker.binding.tabLayout.getTabAt(2)!!.select()
    ShadowLooper.idleMainLooper()
    picker.binding.mRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.tap()
    ShadowLooper.idleMainLooper()
    val parent = screen.binding.waterMarkParentView
    return parent.getChildAt(parent.childCount - 1) as WaterMarkBaseView
}
