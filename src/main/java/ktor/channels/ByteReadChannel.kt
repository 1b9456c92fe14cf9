/*
 * Wraps a ReadableByteChannel as a ktor Input, by default drawing buffers from the shared
 * ChunkBuffer pool.
 */
package ktor.channels

import io.ktor.utils.io.core.Input
import io.ktor.utils.io.pool.ObjectPool
import java.nio.channels.ReadableByteChannel

fun ReadableByteChannel.toByteReadChannel(
    pool: ObjectPool<io.ktor.utils.io.core.internal.ChunkBuffer> = io.ktor.utils.io.core.internal.ChunkBuffer.Pool
): Input {
    return ByteChannelReader(this, pool)
}
