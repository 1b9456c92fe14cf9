package app.codec

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.zip.Deflater
import java.util.zip.Inflater

class CompressionTest {

    @Test
    fun framesRoundTripWithTheSyncFlushTailCutAndRestored() {
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        val inflater = Inflater(true)
        // two frames on the same streams: the second one relies on the first's dictionary and on
        // inflateAll counting bytesRead across calls
        for (text in listOf("hello hello hello hello", "hello again, and again and again")) {
            val data = text.toByteArray()
            val packed = deflater.deflateAll(data)
            assertFalse(packed.copyOfRange(packed.size - 4, packed.size).contentEquals(DEFLATE_TAIL_4))
            assertArrayEquals(data, inflater.inflateAll(packed))
        }
    }
}
