/*
 * Round-trips UTF-8 messages through a Compressor and a Decompressor that share one okio Buffer,
 * with and without context takeover.
 */
package app.zip

import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test

class CompressorTest {
    /**
     * Both objects are reused for every message, so any state carried from one message to the next
     * is exercised; each call works in place on the buffer, which must then hold exactly the
     * original bytes.
     */
    private fun roundTrip(noContextTakeover: Boolean, messages: List<String>) {
        val compressor = Compressor(noContextTakeover)
        val decompressor = Decompressor(noContextTakeover)
        for (message in messages) {
            val buffer = Buffer().write(message.encodeUtf8())
            compressor.compress(buffer)
            decompressor.decompress(buffer)
            assertEquals(message, buffer.readUtf8())
        }
        compressor.close()
        decompressor.close()
    }

    @Test
    fun oneMessageComesBackByteForByte() {
        roundTrip(false, listOf("水印相机 watermark ".repeat(50)))
    }

    @Test
    fun messagesInARowWithAndWithoutContextTakeover() {
        // The empty message checks a zero-length payload between non-empty ones.
        val messages = listOf("hello", "hello hello", "", "hello world ".repeat(20), "x")
        roundTrip(false, messages)
        roundTrip(true, messages)
    }
}
