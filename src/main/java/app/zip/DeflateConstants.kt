package app.zip

import okio.ByteString
import okio.ByteString.Companion.decodeHex

object DeflateConstants {
    /** The empty stored block that a sync flush leaves at the end of the output: 00 00 FF FF. */
    private val EMPTY_DEFLATE_BLOCK: ByteString = "0000ffff".decodeHex()

    fun emptyDeflateBlock(): ByteString = EMPTY_DEFLATE_BLOCK
}
