/*
 * Tests the preview pager, the full media list and the multi-pick album against files created at
 * MediaSaver's paths, with a media provider registered in setUp. image and video fill each file,
 * with a 40x30 red PNG or the test clip, and then set its modification time, which fixes the
 * newest-first order the screens show. Screens are chained: a start call records an intent, and
 * next builds that activity from it after checking its class. preview starts the pager at a
 * position and waits for its adapter. The remaining tests cover rename, delete, share, rotation,
 * overlapping image scans and the scanner's callback.
 */
package com.solvalin.watermark.ui

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.CursorWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.databinding.ItemListMediaBinding
import com.solvalin.watermark.manager.MediaSaver
import com.solvalin.watermark.manager.MediaScanner
import com.solvalin.watermark.manager.helper.ImageHelper
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.activity.MediaListActivty
import com.solvalin.watermark.ui.activity.PictureAlbumActivity
import com.solvalin.watermark.ui.activity.PreviewMediaActivity
import com.solvalin.watermark.ui.activity.WaterMarkPictureActivity
import com.solvalin.watermark.ui.fragment.ImageShowFragment
import dialog.RenameFileDialog
import dialog.TipMsgDialog
import java.io.File
import java.util.concurrent.TimeUnit
import mediaprovider.MediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The preview, the list of all media and the album, with files the tests write into the media store. */
@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the host activity is built only when a test first starts a screen from it.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(MANAGE_EXTERNAL_STORAGE)
    }

    private fun settle(done: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(25)
        }
        fail("not reached")
    }

    /**
     * saveImage returns a path, and the test writes the bitmap there itself. setLastModified takes
     * milliseconds, so seconds are multiplied by 1000.
     */
    private fun image(name: String, seconds: Long) = File(MediaSaver.saveImage(app, name)).apply {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, outputStream())
        setLastModified(seconds * 1000)
    }

    private fun video(name: String, seconds: Long) = File(MediaSaver.saveVideo(app, "mp4", name)).apply {
        // Overwrites in case a file already exists at the returned path.
        File("src/test/resources/camera/clip.mp4").copyTo(this, overwrite = true)
        setLastModified(seconds * 1000)
    }

    /** Starts the activity that the last start call asked for, as Android would. */
    private inline fun <reified A : Activity> next(): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        // The activity is built from the recorded intent, so it sees the extras that the start
        // call put there.
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun preview(position: Int = 0): PreviewMediaActivity {
        PreviewMediaActivity.start(host, position, null)
        // Waits until the pager has an adapter, since the media list may be loaded after setup
        // returns.
        return next<PreviewMediaActivity>().also { p -> settle { p.binding.viewPager.adapter != null } }
    }

    private fun RecyclerView.tap(position: Int) {
        // Scrolls first, so that the row at position is the one laid out.
        scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        // Measures and lays out the list again at its current size, so the row at position has a
        // view holder to tap.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        findViewHolderForAdapterPosition(position)!!.itemView.tap()
    }

    @Test
    fun previewPagesImagesAndVideosNewestFirstWithNameAndCounter() {
        image("old", 1000)
        val clip = video("clip", 3000)
        image("mid", 2000)
        val p = preview()
        // The order follows the modification time, not the order the files were written: the clip
        // at 3000 s comes first, then mid, then old.
        assertEquals(listOf(clip.name, "mid.png", "old.png"), p.mediaList!!.map { it.name })
        assertEquals(clip.name, p.binding.titleView.toolbar.title)
        assertEquals("1/3", p.binding.tvIndex.text.toString())
        // f0 is the tag the pager's fragment adapter gives the fragment for item 0.
        val first = p.supportFragmentManager.findFragmentByTag("f0") as ImageShowFragment
        // The video's page shows the video view and hides the image view.
        assertEquals(View.VISIBLE, first.binding.videoView.visibility)
        assertEquals(View.GONE, first.binding.imageView.visibility)

        // Moving to the last page updates the title and the counter to 3/3.
        p.binding.viewPager.currentItem = 2
        ShadowLooper.idleMainLooper()
        assertEquals("old.png", p.binding.titleView.toolbar.title)
        assertEquals("3/3", p.binding.tvIndex.text.toString())
    }

    @Test
    fun renameRefusesAnEmptyNameThenKeepsTheExtensionAndScansTheNewFile() {
        val old = image("before", 1000)
        val p = preview()
        p.binding.mediaRename.tap()
        val dialog = ShadowDialog.getLatestDialog() as RenameFileDialog
        // The dialog offers the name without its extension.
        assertEquals("before", dialog.binding.editName.text.toString())
        dialog.binding.editName.setText("")
        dialog.binding.confirmName.tap()
        // An empty name is refused: the dialog stays open and the file is untouched.
        assertTrue(dialog.isShowing && old.exists())

        // A name that another file has keeps both files and the dialog.
        val taken = image("taken", 500)
        dialog.binding.editName.setText("taken")
        dialog.binding.confirmName.tap()
        assertTrue(dialog.isShowing && old.exists() && taken.exists())

        dialog.binding.editName.setText("after")
        dialog.binding.confirmName.tap()
        // The new name keeps the .png extension.
        val renamed = File(old.parentFile, "after.png")
        settle { !dialog.isShowing }
        assertFalse(old.exists())
        assertTrue(renamed.exists())
        // The title shows the new name without its extension, and the list's first entry points at
        // the new path.
        assertEquals("after", p.binding.titleView.toolbar.title)
        assertEquals(renamed.path, p.mediaList!![0].path)
        assertEquals("文件命名【after】成功", ShadowToast.getTextOfLatestToast())
        // Confirming the name unchanged keeps the file.
        p.binding.mediaRename.tap()
        // Confirming the name unchanged closes the dialog and leaves the file in place.
        dialog.binding.confirmName.tap()
        assertTrue(!dialog.isShowing && renamed.exists())
        // Exactly one media store row must exist for the new path once the scan has run.
        settle {
            app.contentResolver.query(MediaStore.Files.getContentUri("external"), null, "_data=?",
                arrayOf(renamed.path), null)!!.use { it.count == 1 }
        }
    }

    @Test
    fun previewPagesBackAndIsRebuiltAfterARotation() {
        (1..5).forEach { image("p$it", 1000L + it) }
        // Five pictures were written, p1 to p5, with p5 the newest, so position 0 is p5.
        PreviewMediaActivity.start(host, 0, null)
        val screen = Robolectric.buildActivity(PreviewMediaActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Waits for the adapter, lets 100 ms pass, and names the file of the single resumed page
        // fragment.
        val shown = {
            settle { screen.get().binding.viewPager.adapter != null }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            screen.get().supportFragmentManager.fragments.filterIsInstance<ImageShowFragment>()
                .single { it.isResumed }.mediaInfo.path.substringAfterLast('/')
        }
        assertEquals("p5.png", shown())
        screen.get().binding.viewPager.setCurrentItem(4, false)
        // Index 4 is the oldest picture, p1.
        assertEquals("p1.png", shown())
        screen.get().binding.viewPager.setCurrentItem(0, false)
        assertEquals("p5.png", shown())
        // After the activity is recreated, the page and the title come back on p5.
        screen.recreate()
        assertEquals("p5.png", shown())
        assertEquals("p5.png", screen.get().binding.titleView.toolbar.title)
        screen.get().binding.mediaRename.tap()
        val dialog = ShadowDialog.getLatestDialog() as RenameFileDialog
        dialog.binding.editName.setText("turned")
        dialog.binding.confirmName.tap()
        // A rename on the rebuilt screen updates the page that is shown.
        assertEquals("turned.png", shown())
    }

    @Test
    fun aNewImageScanReplacesTheOneStillRunning() {
        // Replaces the provider with the slow one, so the first scan is still reading rows when
        // the second starts.
        Robolectric.setupContentProvider(SlowMediaProvider::class.java, MediaStore.AUTHORITY)
        (1..40).forEach { image("s$it", 1000L + it) }
        var done = false
        ImageHelper.scanImage(app) {}
        // The second scan starts at once, while the first is still running.
        ImageHelper.scanImage(app) { done = true }
        settle { done }
        // Gives the first scan time to add rows, so that any extra rows would show up in the
        // counts.
        Thread.sleep(300)
        assertEquals(40, ImageHelper.images.map { it.path }.distinct().size)
        // Forty distinct paths and forty entries in all: the overlapping scans left no duplicates.
        assertEquals(40, ImageHelper.images.size)
    }

    /** Reads its rows slowly, so that a scan is still running when the next one starts. */
    class SlowMediaProvider : MediaProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            object : CursorWrapper(super.query(uri, projection, selection, args, order)) {
                // Each row takes at least 5 ms, so 40 rows take at least 200 ms.
                override fun moveToNext() = Thread.sleep(5).let { super.moveToNext() }
            }
    }

    @Test
    fun aScanWithNoUriStillTellsItsListener() {
        var told = false
        // Typed as the platform's scanner client, so the callback is called just as the system
        // would call it.
        val scanner: MediaScannerConnection.MediaScannerConnectionClient =
            MediaScanner(app, image("x", 1000).path, object : MediaScanner.ScanFinishListener {
                override fun onScanFinish() { told = true }
            })
        // A completed scan with a null uri must still reach the listener.
        scanner.onScanCompleted("x", null)
        assertTrue(told)
    }

    @Test
    fun deleteAsksThenRemovesTheFileAndCloses() {
        val file = image("gone", 1000)
        val p = preview()
        // Delete asks first. Confirming the TipMsgDialog removes the file and closes the preview.
        p.binding.mediaDelet.tap()
        (ShadowDialog.getLatestDialog() as TipMsgDialog).binding.dialogConfirm.tap()
        assertFalse(file.exists())
        assertTrue(p.isFinishing)
    }

    @Test
    fun shareWatermarkAndAllPhotosOpenTheirScreens() {
        val clip = video("clip", 2000)
        image("photo", 1000)
        val p = preview()
        p.binding.mediaShare.tap()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("video/*", send.type)
        // The shared uri belongs to the app's file provider authority.
        assertEquals("com.solvalin.watermark.provider", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)

        p.binding.mediaWater.tap()
        // The watermark button hands the file path on in INTENT_TAG.
        assertEquals(clip.path, next<WaterMarkPictureActivity>().intent.getStringExtra("INTENT_TAG"))
        // The title button opens the media list.
        p.binding.titleView.tvTitleButton.tap()
        next<MediaListActivty>()
    }

    @Test
    fun listShowsAllMediaByTimeInThreeColumnsAndOpensPreviewOrAlbum() {
        image("old", 1000)
        video("clip", 3000)
        image("mid", 2000)
        preview().binding.titleView.tvTitleButton.tap()
        val list = next<MediaListActivty>()
        val recycler = list.binding.mRecyclerView
        // The list lays out three columns.
        assertEquals(3, (recycler.layoutManager as GridLayoutManager).spanCount)
        val rows = (0..2).map { ItemListMediaBinding.bind(recycler.findViewHolderForAdapterPosition(it)!!.itemView) }
        // Only row 0, the newest file and the only video, shows the play icon.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), rows.map { it.ivVideoPlay.visibility })

        recycler.tap(1)
        // Tapping row 1 opens the preview at position 1.
        assertEquals(1, next<PreviewMediaActivity>().intent.getIntExtra("INTENT_TAG", -1))
        list.binding.titleView.tvTitleButton.tap()
        // The list's title button opens the album.
        next<PictureAlbumActivity>()
    }

    @Test
    fun albumSelectsAndUnselectsUpToThirtyAndAddsTheSelection() {
        val files = (1..31).map { image("p$it", 1000L + it) }
        PictureAlbumActivity.start(host, null)
        val album = next<PictureAlbumActivity>()
        // Waits until all 31 pictures are loaded.
        settle { album.selectedAdapter!!.items.size == 31 }
        val recycler = album.binding.mRecyclerView
        recycler.tap(0)
        assertEquals("1", album.binding.tvSelectedNumber.text.toString())
        recycler.tap(0)
        // A second tap on the same picture unselects it.
        assertEquals("0", album.binding.tvSelectedNumber.text.toString())

        for (i in 0..30) recycler.tap(i)
        // Tapping all 31 selects only 30, and the 31st stays unselected.
        assertEquals("30", album.binding.tvSelectedNumber.text.toString())
        assertFalse(album.selectedAdapter!!.items[30].select!!)
        // At thirty a selected picture can still be unselected, and another one taken instead.
        recycler.tap(0)
        // At thirty, a selected picture can still be unselected, which brings the count to 29.
        assertEquals("29", album.binding.tvSelectedNumber.text.toString())
        // With room again, row 30 can now be selected.
        recycler.tap(30)

        album.binding.addMarksView.tap()
        val picked = next<WaterMarkPictureActivity>().intent
            .getParcelableArrayListExtra("INTENT_TAG_LIST", MediaInfoBean::class.java)!!
        // The album sends all 30 selected pictures as MediaInfoBean entries in INTENT_TAG_LIST,
        // each one from the files the test wrote.
        assertEquals(30, picked.size)
        assertTrue(files.map { it.path }.containsAll(picked.map { it.path }))
    }
}
