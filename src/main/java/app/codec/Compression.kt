package app.codec

import io.ktor.util.cio.KtorDefaultPool
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.core.writeFully
import java.nio.ByteBuffer
import java.util.zip.Deflater
import java.util.zip.Inflater

/*
 * Deflates [data] and ends with a sync flush. When the output ends with
 * [DEFLATE_TAIL_5], its last four bytes are cut off; otherwise a zero byte
 * is appended.
 */
internal fun Deflater.deflateAll(data: ByteArray): ByteArray {
    setInput(data)
    val output = BytePacketBuilder()
    val compressed = try {
        val buffer = KtorDefaultPool.borrow()
        try {
            // Compress without flushing until all of [data] has been taken in.
            while (!needsInput()) {
                drainDeflater(output, this, buffer, false)
            }

            // Repeat flushing passes until one produces no bytes, so the whole flushed output is
            // collected.
            while (drainDeflater(output, this, buffer, true) != 0) {
                // continue draining
            }
        } finally {
            // The pooled buffer goes back to the pool even when deflate throws.
            KtorDefaultPool.recycle(buffer)
        }
        output.build()
    } catch (e: Throwable) {
        output.release()
        throw e
    }

    if (compressed.endsWith(DEFLATE_TAIL_5)) {
        // The match is on five bytes but only four are cut, so the first of the five stays.
        // inflateAll appends those four bytes again.
        val trimmed = compressed.readBytes(compressed.remaining.toInt() - DEFLATE_TAIL_4.size)
        compressed.release()
        return trimmed
    }

    // No sync-flush tail found: keep the whole output and append a zero byte.
    val fallback = BytePacketBuilder()
    val padded = try {
        fallback.writePacket(compressed)
        fallback.writeByte(0)
        fallback.build()
    } catch (e: Throwable) {
        fallback.release()
        throw e
    }
    return padded.readBytes()
}

// Drain the deflater's pending output into [output]. Returns the number of
// bytes copied in this pass.
internal fun drainDeflater(
    output: BytePacketBuilder,
    deflater: Deflater,
    buffer: ByteBuffer,
    flush: Boolean,
): Int {
    buffer.clear()
    val copied = if (flush) {
        // The offset is position(), which is 0 after clear(), and the length is limit(), the
        // buffer's capacity. SYNC_FLUSH makes the deflater emit everything buffered so far.
        deflater.deflate(buffer.array(), buffer.position(), buffer.limit(), Deflater.SYNC_FLUSH)
    } else {
        deflater.deflate(buffer.array(), buffer.position(), buffer.limit())
    }
    // A pass that copies nothing returns 0, which ends the flush loop in deflateAll.
    if (copied == 0) return 0

    // deflate() writes into the backing array without moving the buffer's position. Advancing and
    // then flipping makes writeFully copy exactly the new bytes.
    buffer.position(buffer.position() + copied)
    buffer.flip()
    output.writeFully(buffer)
    return copied
}

// Inflates [data] after appending [DEFLATE_TAIL_4] to it.
internal fun Inflater.inflateAll(data: ByteArray): ByteArray {
    // Restores the four bytes that deflateAll cuts from the end.
    val packetStream = data + DEFLATE_TAIL_4
    setInput(packetStream)
    val output = BytePacketBuilder()
    val decompressed = try {
        val buffer = KtorDefaultPool.borrow()
        try {
            // bytesRead counts across every call on this Inflater. For example, if 100 bytes were
            // read earlier and packetStream is 20 bytes, the loop runs until bytesRead reaches
            // 120.
            val expectedBytes = packetStream.size + bytesRead
            while (bytesRead < expectedBytes) {
                buffer.clear()
                val inflated = inflate(buffer.array(), buffer.position(), buffer.limit())
                buffer.position(buffer.position() + inflated)
                buffer.flip()
                output.writeFully(buffer)
            }
        } finally {
            KtorDefaultPool.recycle(buffer)
        }
        output.build()
    } catch (e: Throwable) {
        output.release()
        throw e
    }

    return decompressed.readBytes()
}

@JvmField
internal val DEFLATE_TAIL_5 = byteArrayOf(0, 0, 0, 0xFF.toByte(), 0xFF.toByte())

@JvmField
internal val DEFLATE_TAIL_4 = byteArrayOf(0, 0, 0xFF.toByte(), 0xFF.toByte())
