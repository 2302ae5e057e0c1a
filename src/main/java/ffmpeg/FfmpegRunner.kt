package ffmpeg

import android.os.Handler
import android.os.Looper
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Runs the machine's `ffmpeg` program with the arguments of [FfmpegCommandBuilder] on a thread of its
 * own and reports to the listener on the main thread: progress in percent of the source's duration,
 * then finish, error (with ffmpeg's last message) or cancel.
 */
object FfmpegRunner {

    interface ProgressListener {
        fun onProgress(progress: Int)
        fun onCancel()
        fun onError(message: String?)
        fun onFinish()
    }

    private val durationPattern = Regex("""Duration: (\d+):(\d+):(\d+(?:\.\d+)?)""")
    private val progressPattern = Regex("""^\w+=""")

    /**
     * Starts ffmpeg (throws when it can't be started) and returns its process: destroying the process
     * cancels the job, which is then reported by onCancel.
     */
    fun execute(command: Array<String>, listener: ProgressListener): Process {
        val process = ProcessBuilder(listOf("ffmpeg") + command).redirectErrorStream(true).start()
        val main = Handler(Looper.getMainLooper())
        thread(name = "ffmpeg") {
            var durationUs = 0L
            var lastProgress = -1
            var lastMessage: String? = null
            try {
                process.inputStream.bufferedReader().forEachLine { line ->
                    val duration = durationPattern.find(line)
                    if (duration != null && durationUs == 0L) {
                        val (h, m, s) = duration.destructured
                        durationUs = ((h.toLong() * 3600 + m.toLong() * 60) * 1_000_000 +
                            (s.toDouble() * 1_000_000).toLong())
                    } else if (line.startsWith("out_time_us=")) {
                        val timeUs = line.substringAfter('=').toLongOrNull() ?: 0L
                        if (durationUs > 0) {
                            val progress = (timeUs * 100 / durationUs).toInt().coerceIn(0, 100)
                            if (progress != lastProgress) {
                                lastProgress = progress
                                main.post { listener.onProgress(progress) }
                            }
                        }
                    } else if (!progressPattern.containsMatchIn(line) && line.isNotBlank()) {
                        lastMessage = line.trim()
                    }
                }
            } catch (e: IOException) {
                // The output closes under the reader when the process is destroyed.
            }
            // ffmpeg exits with 255 when a signal stops it (128 + the signal before its handler is set).
            when (val code = process.waitFor()) {
                0 -> main.post { listener.onFinish() }
                255, in 129..159 -> main.post { listener.onCancel() }
                else -> main.post { listener.onError(lastMessage ?: "ffmpeg exited with $code") }
            }
        }
        return process
    }
}
