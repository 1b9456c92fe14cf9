package ktor.channels

import buffers.sliceRange
import io.ktor.utils.io.core.x_2
import io.ktor.utils.io.pool.g_2
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

class ByteChannelWriter(
    pool: g_2<io.ktor.utils.io.core.internal.b_2>,
    val channel: WritableByteChannel
) : x_2(pool) {
    override fun B() {
        channel.close()
    }

    override fun F(source: ByteBuffer, offset: Int, length: Int) {
        val bb = source.sliceRange(offset, length)
        // A single write may not take all bytes, so it is repeated until the slice is used up.
        while (bb.hasRemaining()) {
            channel.write(bb)
        }
    }
}
