package buffers

import java.nio.ByteBuffer

/**
 * A view of [length] bytes of this buffer from [offset]; position and limit of this buffer stay as
 * they were.
 */
fun ByteBuffer.sliceRange(offset: Int, length: Int): ByteBuffer {
    return duplicate().apply {
        position(offset)
        limit(offset + length)
    }.slice()
}
