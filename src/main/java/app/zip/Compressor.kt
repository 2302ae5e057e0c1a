/*
 * Compresses a message in place using raw deflate (nowrap true): the caller's buffer is drained
 * into the deflater and then refilled with the compressed bytes. The internal buffer must be empty
 * on entry. It is emptied again at the end, when its contents move to the caller's buffer.
 */
package app.zip

import okio.Buffer
import okio.ByteString
import okio.DeflaterSink
import java.io.Closeable
import java.util.zip.Deflater

class Compressor(val noContextTakeover: Boolean) : Closeable {
    val buffer = Buffer()
    val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    val deflaterSink = DeflaterSink(buffer, deflater)

    fun compress(buffer: Buffer) {
        require(this.buffer.size == 0L)

        if (noContextTakeover) {
            // Drops the dictionary so that this message is compressed without reference to earlier
            // ones.
            deflater.reset()
        }

        deflaterSink.write(buffer, buffer.size)
        deflaterSink.flush()

        if (this.buffer.endsWith(DeflateConstants.emptyDeflateBlock())) {
            // Trim the trailing 4-byte empty block
            val newSize = this.buffer.size - 4
            this.buffer.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(newSize)
            }
        } else {
            this.buffer.writeByte(0)
        }

        buffer.write(this.buffer, this.buffer.size)
    }

    fun Buffer.endsWith(suffix: ByteString): Boolean =
        rangeEquals(size - suffix.size, suffix)

    override fun close() {
        deflaterSink.close()
    }
}
