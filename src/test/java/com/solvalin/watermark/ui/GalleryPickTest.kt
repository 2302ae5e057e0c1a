package com.solvalin.watermark.ui

import android.Manifest.permission.CAMERA
import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import com.solvalin.watermark.ui.activity.MainActivity
import com.solvalin.watermark.ui.activity.PictureAlbumActivity
import com.solvalin.watermark.ui.activity.WaterMarkPictureActivity
import com.solvalin.watermark.utils.SpUtils
import dialog.LeftMenuDialog
import mediaprovider.MediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The settings menu's gallery entries (issue 9, job 5): one picture from the system gallery, and the album. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryPickTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        SpUtils.put("spKeyFirstSplash", false)
        shadowOf(app).grantPermissions(CAMERA, MANAGE_EXTERNAL_STORAGE, RECORD_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
    }

    private fun openMenu(): Pair<MainActivity, LeftMenuDialog> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        main.binding.topSettingView.performClick()
        return main to ShadowDialog.getLatestDialog() as LeftMenuDialog
    }

    @Test
    fun aPictureFromTheSystemGalleryOpensTheWatermarkScreen() {
        // A picture in the gallery, through the media provider.
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/gallery.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        }
        val picture = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        val (main, menu) = openMenu()
        // The picker ignores a tap within 600 ms of the last one, counted from the device's boot.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        menu.viewBinding.addMarkView.performClick()
        ShadowLooper.idleMainLooper()
        // The gallery, played by the host, answers with the file.
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picture))
        var next: Intent? = null
        repeat(50) {
            if (next == null) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                next = shadowOf(main).nextStartedActivity
            }
        }
        assertEquals(WaterMarkPictureActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.extras!!.keySet().any { next!!.extras!!.get(it).toString().contains(file.absolutePath) })
    }

    @Test
    fun batchOpensTheAlbum() {
        val (main, menu) = openMenu()
        menu.viewBinding.addMarksView.performClick()
        assertEquals(PictureAlbumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(!menu.isShowing)
    }
}
