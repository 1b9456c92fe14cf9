/*
 * Adapts an OutputStream to ktor's Output. When a flushed chunk has a writable backing array, it
 * is written out directly; otherwise it is copied out in pieces of up to 4096 bytes through a
 * pooled scratch array. Closing the Output closes the stream.
 */
package ioutils

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.pool.ObjectPool
import java.io.OutputStream
import java.nio.ByteBuffer

internal class OutputStreamWriteChannel(pool: ObjectPool<ChunkBuffer>, val stream: OutputStream) : Output(pool) {

    override fun closeDestination() {
        stream.close()
    }

    override fun flush(source: Memory, offset: Int, length: Int) {
        if (source.buffer.hasArray() && source.buffer.isReadOnly.not()) {
            stream.write(source.buffer.array(), source.buffer.arrayOffset() + offset, length)
            return
        }

        val buffer = bufferPool.borrow()
        val ro = source.slice(offset, length).buffer

        try {
            while (true) {
                // The loop drains the slice piece by piece; for example, 10000 bytes go out as
                // writes of 4096, 4096 and 1808.
                val bufferSize = minOf(ro.remaining(), buffer.size)
                if (bufferSize == 0) break
                ro.get(buffer, 0, bufferSize)
                stream.write(buffer, 0, bufferSize)
            }
        } finally {
            bufferPool.recycle(buffer)
        }
    }
}
