/*
 * Adapts a WritableByteChannel into a ktor Output that writes each flushed buffer region to the
 * channel and closes the channel when the output closes.
 */
package ktor.channels

import buffers.sliceRange
import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.pool.ObjectPool
import java.nio.channels.WritableByteChannel

class ByteChannelWriter(
    pool: ObjectPool<io.ktor.utils.io.core.internal.ChunkBuffer>,
    val channel: WritableByteChannel
) : Output(pool) {
    override fun closeDestination() {
        channel.close()
    }

    override fun flush(source: Memory, offset: Int, length: Int) {
        val bb = source.buffer.sliceRange(offset, length)
        // One write may take only part of the slice, so it repeats until no bytes remain.
        while (bb.hasRemaining()) {
            channel.write(bb)
        }
    }
}
