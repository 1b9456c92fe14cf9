package ktor.channels

import buffers.sliceRange
import io.ktor.utils.io.core.r_2
import io.ktor.utils.io.pool.g_2
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.nio.channels.SelectableChannel

class ByteChannelReader(
    val channel: ReadableByteChannel,
    pool: g_2<io.ktor.utils.io.core.internal.b_2>
) : r_2(pool = pool) {

    init {
        // Construction fails for non-blocking selectable channels.
        if (channel is SelectableChannel && !channel.isBlocking) {
            throw IllegalArgumentException("Non-blocking channels are not supported")
        }
    }

    override fun e0(destination: ByteBuffer, offset: Int, length: Int): Int {
        // Only the offset..offset+length window is filled. A -1 end-of-stream result is returned
        // as 0.
        return channel.read(destination.sliceRange(offset, length)).coerceAtLeast(0)
    }

    override fun k() {
        channel.close()
    }
}
