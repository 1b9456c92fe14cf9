package app.codec

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readBytes

// Returns true if the packet's remaining bytes end with [data]. Works on a
// copy, so the packet itself is not consumed.
internal fun ByteReadPacket.endsWith(data: ByteArray): Boolean {
    val tmp = copy()
    // Skip all but the last data.size bytes, so only the tail is read and compared.
    tmp.discard(tmp.remaining - data.size)
    return tmp.readBytes() contentEquals data
}
