/*
 * Wraps an InputStream as a ktor Input that fills chunks taken from the given pool.
 */
package ioutils

import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.pool.ObjectPool
import java.io.InputStream

public fun InputStream.toByteReadChannel(pool: ObjectPool<ChunkBuffer> = ChunkBuffer.Pool): Input {
    return InputStreamReadChannel(this, pool)
}
