/*
 * Checks the settings menu's batch entry. openMenu builds MainActivity, lets its looper settle,
 * taps the settings button and returns the screen together with the LeftMenuDialog that the tap
 * showed. Tapping addMarksView must start PictureAlbumActivity and close the menu.
 */
package com.solvalin.watermark.ui

import android.Manifest.permission.CAMERA
import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.RECORD_AUDIO
import android.provider.MediaStore
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.activity.MainActivity
import com.solvalin.watermark.ui.activity.PictureAlbumActivity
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

/** The settings menu's gallery entries (issue 9, job 5): the album (one picture from the system gallery: ImageCropEngineTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryPickTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The same provider, first-splash flag and permission setup as the single-picture test, so
        // the main screen starts in the same state.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        SpUtils.put("spKeyFirstSplash", false)
        shadowOf(app).grantPermissions(CAMERA, MANAGE_EXTERNAL_STORAGE, RECORD_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
    }

    private fun openMenu(): Pair<MainActivity, LeftMenuDialog> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        main.binding.topSettingView.tap()
        // getLatestDialog is the dialog the tap just showed. The cast fails the test if some other
        // dialog came up instead.
        return main to ShadowDialog.getLatestDialog() as LeftMenuDialog
    }

    @Test
    fun batchOpensTheAlbum() {
        val (main, menu) = openMenu()
        menu.viewBinding.addMarksView.tap()
        // The start is read from the main activity's shadow, where the menu's startActivity call
        // is recorded.
        assertEquals(PictureAlbumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(!menu.isShowing)
    }
}
