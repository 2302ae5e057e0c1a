/*
 * Runs the settings menu's 添加水印 entry end to end under Robolectric with a media provider
 * registered for the test. item writes a gallery entry, and pick answers the menu's gallery
 * request with that entry and waits for the next screen. For each picture the test checks that a
 * copy lands in the cache directory at the source size. It then opens WaterMarkPictureActivity
 * with the same intent, adds a watermark, saves, and compares pixels of the saved file. A video
 * reaches the same screen with its file path rather than a copy, and a cancelled pick starts
 * nothing.
 */
package com.solvalin.watermark.manager

import android.Manifest.permission.CAMERA
import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.activity.MainActivity
import com.solvalin.watermark.ui.activity.WaterMarkPictureActivity
import com.solvalin.watermark.ui.addWatermark
import com.solvalin.watermark.utils.SpUtils
import dialog.LeftMenuDialog
import java.io.File
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import mediaprovider.MediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** The settings menu's 添加水印 (issue 15): a picture from the gallery goes through the crop to the watermark screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCropEngineTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Every insert in item and every read of the chosen uri by the app goes through this one
        // provider, so it must be registered before any item is written.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        SpUtils.put("spKeyFirstSplash", false)
        // The grants go on the application's shadow before any activity is built, so the screens
        // find the permissions already held.
        shadowOf(app).grantPermissions(CAMERA, MANAGE_EXTERNAL_STORAGE, RECORD_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
    }

    /** A gallery item written through the media provider: its content uri. */
    private fun item(collection: Uri, name: String, mime: String, write: (OutputStream) -> Unit): Uri {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            // The video case later expects the clip at DCIM/Camera under external storage, which
            // follows from this relative path.
            put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/")
        }
        // insert returns the new row's content uri, and !! fails the test if the provider refuses
        // the row. The bytes are then written through that same uri, and use closes the stream
        // even if write throws.
        return app.contentResolver.insert(collection, values)!!.also { app.contentResolver.openOutputStream(it)!!.use(write) }
    }

    /** Picks the item in the gallery from the settings menu's 添加水印 (null: the pick is cancelled); the screen opened. */
    private fun pick(item: Uri?): Intent? {
        // Each pick builds a fresh MainActivity. Idling the looper runs the work that setup posted
        // before the settings button is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        main.binding.topSettingView.tap()
        // The picker ignores a tap within 600 ms of the last one, counted from the device's boot. It keeps that
        // time while each test restarts the clock, so one test makes every pick.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        (ShadowDialog.getLatestDialog() as LeftMenuDialog).viewBinding.addMarkView.tap()
        ShadowLooper.idleMainLooper()
        // This is the gallery request that the menu entry launched. Clearing the started list
        // afterwards means the later nextStartedActivity can only be the screen started in answer
        // to the result.
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).clearNextStartedActivities()
        // A null item becomes RESULT_CANCELED with an intent whose data is null. Any other item is
        // returned as RESULT_OK with its uri as the data.
        val code = if (item == null) Activity.RESULT_CANCELED else Activity.RESULT_OK
        shadowOf(main).receiveResult(request.intent, code, Intent().setData(item))
        // Polls instead of reading once, since the next screen may start after this point. On a
        // cancel nothing starts, so the whole wait runs out and null comes back.
        return waitFor { shadowOf(main).nextStartedActivity }
    }

    /** What get answers within 5 s while the app runs, or null. */
    private fun <T> waitFor(get: () -> T?): T? {
        // Each round sleeps 50 ms of real time, so other threads can move on, and then advances
        // the main looper by 50 ms, so posted tasks run. 100 rounds come to about 5 s. The first
        // non-null answer returns at once.
        repeat(100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            get()?.let { return it }
        }
        return null
    }

    @Test
    fun picturesArriveCroppedAndAreSavedWithAWatermarkVideosUncroppedAndACancelOpensNothing() {
        val saved = File(Environment.getExternalStorageDirectory(), "DCIM/SolvalinWatermark")
        // Both sizes are 4:3, one large and one small. The cropped copy must keep each size
        // exactly: 1600x1200 stays 1600x1200.
        for ((width, height) in listOf(1600 to 1200, 400 to 300)) {
            val picture = item(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "p$width.png", "image/png") {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            val next = pick(picture)!!
            // INTENT_TAG carries the path of the cropped copy. For the video case it carries the
            // path of the source file instead.
            val output = File(next.getStringExtra("INTENT_TAG")!!)
            assertEquals(WaterMarkPictureActivity::class.java.name, next.component!!.className)
            // The copy is written straight into the app's cache directory, not into a subfolder.
            assertEquals(app.cacheDir, output.parentFile)
            val cropped = BitmapFactory.decodeFile(output.path)
            assertEquals(width to height, cropped.width to cropped.height)

            // The watermark screen is built from the very intent that the main screen started, so
            // it reads the same INTENT_TAG path.
            val screen = Robolectric.buildActivity(WaterMarkPictureActivity::class.java, next).setup().get()
            addWatermark(screen)
            screen.binding.tvSave.tap()
            // takeIf turns a false isFinishing into null, so waitFor keeps polling until saving
            // finishes the screen.
            assertNotNull(waitFor { screen.isFinishing.takeIf { it } })
            // single requires exactly one file in the save folder, which is why the folder is
            // deleted at the end of each round.
            val marked = BitmapFactory.decodeFile(saved.walk().single { it.isFile }.path)
            // The picture fills the screen's middle band; the watermark sits at its centre.
            assertEquals(cropped.getPixel(0, 0), marked.getPixel(marked.width / 2, marked.height / 4))
            // The centre pixel differs from the picture's red, which shows that the watermark was
            // drawn over the picture there.
            assertNotEquals(cropped.getPixel(0, 0), marked.getPixel(marked.width / 2, marked.height / 2))
            // Clears the save folder so the next size's check again finds one file.
            saved.deleteRecursively()
        }
        // The clip bytes come from the test resources folder, relative to the working directory
        // the tests run in.
        val clip = item(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/mp4") {
            File("src/test/resources/camera/clip.mp4").inputStream().copyTo(it)
        }
        val next = pick(clip)!!
        assertEquals(WaterMarkPictureActivity::class.java.name, next.component!!.className)
        // The video is passed on as its file path under external storage, with no cropped copy in
        // the cache.
        assertEquals(File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip.mp4").path, next.getStringExtra("INTENT_TAG"))
        // A cancelled pick makes pick wait its full 5 s and then return null.
        assertNull(pick(null))
    }
}
