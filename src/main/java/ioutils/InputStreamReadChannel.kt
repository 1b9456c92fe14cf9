/*
 * Adapts a blocking InputStream to ktor's Input. When the destination has a writable backing
 * array, fill reads straight into it; otherwise it reads into a pooled scratch array and copies
 * the bytes across. Closing the Input closes the stream.
 */
package ioutils

import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.pool.ObjectPool
import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.bits.of
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

public class InputStreamReadChannel(public val stream: InputStream, pool: ObjectPool<ChunkBuffer>) : Input(
    pool =  pool
) {

    override fun fill(destination: Memory, offset: Int, length: Int): Int {
        if (destination.buffer.hasArray() && destination.buffer.isReadOnly.not()) {
            // The -1 that signals end of stream is turned into 0 by coerceAtLeast.
            return (stream.read(destination.buffer.array(), destination.buffer.arrayOffset() + offset, length)).coerceAtLeast(0)
        }

        val buffer = bufferPool.borrow()
        return try {
            // Reads at most 4096 bytes per call; at end of stream it returns 0, and the finally
            // block still recycles the array.
            val actual = stream.read(buffer, 0, minOf(buffer.size, length)).takeIf { it != -1 } ?: return 0
            val source = ByteBuffer.wrap(buffer, 0, actual).slice().order(ByteOrder.BIG_ENDIAN)
            Memory.of(source).copyTo(destination, 0, actual, offset)
            actual
        } finally {
            bufferPool.recycle(buffer)
        }
    }

    override fun closeSource() {
        stream.close()
    }
}
