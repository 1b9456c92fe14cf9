/*
 * Wraps a WritableByteChannel as a ktor Output, by default drawing buffers from the shared
 * ChunkBuffer pool.
 */
package ktor.channels

import io.ktor.utils.io.core.Output
import io.ktor.utils.io.pool.ObjectPool
import java.nio.channels.WritableByteChannel

fun WritableByteChannel.toByteWriteChannel(
    pool: ObjectPool<io.ktor.utils.io.core.internal.ChunkBuffer> = io.ktor.utils.io.core.internal.ChunkBuffer.Pool
): Output {
    return ByteChannelWriter(pool, this)
}
