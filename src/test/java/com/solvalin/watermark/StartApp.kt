package com.solvalin.watermark

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import dialog.PrivacyTipDialog
import mediaprovider.MediaProvider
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

/**
 * The start example (README, scripts/start.sh), not a test: Robolectric, as the host, starts the activity
 * that the manifest's MAIN/LAUNCHER intent names and each screen that one starts. A new user agrees to the
 * privacy terms. It prints the screen reached and saves its picture to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The host's media provider and scanner.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
            (ShadowDialog.getLatestDialog() as? PrivacyTipDialog)?.takeIf { it.isShowing }?.binding?.dialogConfirm?.performClick()
            repeat(30) {
                Thread.sleep(100)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
            intent = shadowOf(app).nextStartedActivity
        }
        val view = screen!!.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        val file = File("target/start-screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached screen: ${screen.javaClass.name} (picture: ${file.absolutePath})")
    }
}
