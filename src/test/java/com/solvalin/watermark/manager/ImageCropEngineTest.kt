package com.solvalin.watermark.manager

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageCropEngineTest {
    class ResultFragment : Fragment() {
        var result: Pair<Int, Intent?>? = null

        @Deprecated("as PictureSelector's fragments receive it")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            result = resultCode to data
        }
    }

    @Test
    fun firstItemIsWrittenToTheCacheAndReportedToTheFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ResultFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "crop").commitNow()
        val source = File(activity.filesDir, "first.png")
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, source.outputStream())
        val first = LocalMedia().apply { path = source.path }
        val second = LocalMedia().apply { path = File(activity.filesDir, "second.png").path }

        ImageCropEngine().onStartCrop(fragment, first, arrayListOf(first, second), 69)
        repeat(200) {
            if (fragment.result == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        val (code, data) = fragment.result!!
        assertEquals(Activity.RESULT_OK, code)
        val output = File(data!!.getParcelableExtra("com.yalantis.ucrop.OutputUri", Uri::class.java)!!.path!!)
        assertEquals(activity.cacheDir, output.parentFile)
        val written = BitmapFactory.decodeFile(output.path)
        assertEquals(40 to 30, written.width to written.height)
    }
}
