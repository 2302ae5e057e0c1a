package ffmpeg

/**
 * Builds the arguments of the machine's `ffmpeg` program that lay a watermark PNG over a video.
 */
object FfmpegCommandBuilder {

    /**
     * The PNG is drawn from the view that shows the video, so it is scaled to the video's frame size
     * and laid over the whole frame; the audio is copied as it is. Progress goes to standard output
     * (`key=value` lines) for [FfmpegRunner].
     */
    fun build(videoPath: String?, overlayPath: String, outputPath: String): Array<String> = arrayOf(
        "-hide_banner", "-nostats", "-y",
        "-i", videoPath.orEmpty(),
        "-i", overlayPath,
        "-filter_complex", "[1:v][0:v]scale2ref[mark][video];[video][mark]overlay=0:0",
        "-c:a", "copy",
        "-progress", "pipe:1",
        outputPath
    )
}
