/*
 * Adapts a blocking ReadableByteChannel into a ktor Input that fills pooled chunk buffers straight
 * from the channel and closes the channel when the input closes.
 */
package ktor.channels

import buffers.sliceRange
import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.pool.ObjectPool
import java.nio.channels.ReadableByteChannel
import java.nio.channels.SelectableChannel

class ByteChannelReader(
    val channel: ReadableByteChannel,
    pool: ObjectPool<io.ktor.utils.io.core.internal.ChunkBuffer>
) : Input(pool = pool) {

    init {
        if (channel is SelectableChannel && !channel.isBlocking) {
            throw IllegalArgumentException("Non-blocking channels are not supported")
        }
    }

    override fun fill(destination: Memory, offset: Int, length: Int): Int {
        // A read of -1 at end of stream is clamped to 0, reporting that no bytes were filled.
        return channel.read(destination.buffer.sliceRange(offset, length)).coerceAtLeast(0)
    }

    override fun closeSource() {
        channel.close()
    }
}
