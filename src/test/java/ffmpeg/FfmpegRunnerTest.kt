package ffmpeg

import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FfmpegRunnerTest {
    @get:Rule
    val dir = TemporaryFolder()

    private val events = mutableListOf<String>()
    private val listener = object : FfmpegRunner.ProgressListener {
        override fun onProgress(progress: Int) {
            events += "progress $progress"
        }

        override fun onCancel() {
            events += "cancel"
        }

        override fun onError(message: String?) {
            events += "error $message"
        }

        override fun onFinish() {
            events += "finish"
        }
    }

    private fun ffmpeg(vararg args: String): ByteArray {
        val process = ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).start()
        return process.inputStream.readBytes().also { assertEquals(0, process.waitFor()) }
    }

    /** Runs the main looper until the runner reports its end (finish, error or cancel). */
    private fun awaitEnd(): String {
        val end = setOf("finish", "cancel")
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            events.lastOrNull()?.let { if (it in end || it.startsWith("error")) return it }
            Thread.sleep(50)
        }
        throw AssertionError("ffmpeg did not end: $events")
    }

    @Test
    fun overlayIsScaledOverTheWholeVideoWithProgress() {
        val video = File(dir.root, "in.mp4").path
        val overlay = File(dir.root, "mark.png").path
        val output = File(dir.root, "out.mp4").path
        ffmpeg("-f", "lavfi", "-i", "color=c=white:size=320x240:rate=10:duration=2", "-pix_fmt", "yuv420p", video)
        // Half the size of the video, as the view that shows it: red over all of it once scaled.
        ffmpeg("-f", "lavfi", "-i", "color=c=red:size=160x120", "-frames:v", "1", overlay)

        FfmpegRunner.execute(FfmpegCommandBuilder.build(video, overlay, output), listener)

        assertEquals("finish", awaitEnd())
        assertTrue(events.toString(), events.any { it.startsWith("progress ") && it != "progress 0" })
        val corner = ffmpeg("-i", output, "-frames:v", "1", "-vf", "crop=2:2:316:236",
            "-f", "rawvideo", "-pix_fmt", "rgb24", "-")
        assertTrue(corner.joinToString(), corner[0].toInt() and 0xff > 200 && corner[1].toInt() and 0xff < 60)
    }

    @Test
    fun missingVideoIsAnErrorWithFfmpegsMessage() {
        FfmpegRunner.execute(
            FfmpegCommandBuilder.build(File(dir.root, "none.mp4").path, "mark.png", "out.mp4"),
            listener
        )
        val end = awaitEnd()
        assertTrue(end, end.startsWith("error") && end.contains("No such file"))
    }

    @Test
    fun destroyingTheProcessCancels() {
        val process = FfmpegRunner.execute(
            arrayOf("-f", "lavfi", "-i", "testsrc", "-f", "null", "-"), listener
        )
        Thread.sleep(300)
        process.destroy()
        assertEquals("cancel", awaitEnd())
    }
}
