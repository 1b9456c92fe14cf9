package app.uuid

import java.nio.ByteBuffer
import java.util.UUID

/** The 16 bytes of this UUID, most significant first. */
internal fun UUID.toBytes(): ByteArray =
    ByteBuffer.allocate(16).putLong(mostSignificantBits).putLong(leastSignificantBits).array()

/** The UUID of 16 bytes, most significant first. */
internal fun uuidFromBytes(bytes: ByteArray): UUID {
    val buffer = ByteBuffer.wrap(bytes)
    return UUID(buffer.long, buffer.long)
}
