/*
 * Inflates a raw-deflate message in place: the caller's buffer is moved into the internal buffer
 * and a four-byte int is appended. The inflated output is then written back into the caller's
 * buffer, which is now empty.
 */
package app.zip

import okio.Buffer
import okio.InflaterSource
import java.io.Closeable
import java.util.zip.Inflater

class Decompressor(val noContextTakeover: Boolean) : Closeable {
    val buffer = Buffer()
    val inflater = Inflater(true)
    val inflaterSource = InflaterSource(buffer, inflater)

    fun decompress(buffer: Buffer) {
        require(this.buffer.size == 0L)

        if (noContextTakeover) {
            inflater.reset()
        }

        this.buffer.writeAll(buffer)
        this.buffer.writeInt(0xFFFF)

        // Loops until the inflater has consumed every queued byte; e.g. bytesRead 100 with 30
        // bytes queued gives end 130.
        val end = inflater.bytesRead + this.buffer.size
        do {
            inflaterSource.readOrInflate(buffer, Long.MAX_VALUE)
        } while (inflater.bytesRead < end)
    }

    override fun close() {
        inflaterSource.close()
    }
}
