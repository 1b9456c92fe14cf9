/*
 * Wraps an OutputStream as a ktor Output backed by the default chunk pool.
 */
package ioutils

import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.core.Output
import java.io.OutputStream

public fun OutputStream.toByteWriteChannel(): Output {
    return OutputStreamWriteChannel(ChunkBuffer.Pool, this)
}
