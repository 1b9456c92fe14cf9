/*
 * Hashes the namespace bytes and then the name's UTF-8 bytes, sets the version and variant bits,
 * and turns the first 16 bytes into a UUID. Also exposes tables for the hex digits and the dashed
 * text layout.
 */
package app.uuid

import java.util.UUID

private val segmentRanges: List<IntRange> = listOf(0 until 8, 9 until 13, 14 until 18, 19 until 23, 24 until 36)

private val dashIndices: List<Int> = listOf(8, 13, 18, 23)

private val hexChars: List<Char> = ('0'..'9') + ('a'..'f')

val HEX_CHARS: List<Char>
    get() = hexChars

val SEGMENT_RANGES: List<IntRange>
    get() = segmentRanges

internal fun nameUuid(
    namespace: UUID,
    name: String,
    hasher: Hasher,
): UUID {
    hasher.update(namespace.toBytes())
    hasher.update(name.encodeToByteArray())
    val digest = hasher.digest()
    // Put the version into the high nibble of byte 6 and set the variant bits of byte 8.
    digest[6] = ((digest[6].toInt() and 0x0f) or (hasher.version shl 4)).toByte()
    // Clearing the top two bits and then setting 0x80 leaves the bits 10 on top, so 0xff becomes
    // 0xbf.
    digest[8] = ((digest[8].toInt() and 0x3f) or 0x80).toByte()
    // SHA-1 gives 20 bytes, so copyOf(16) drops the last four; an MD5 digest keeps all 16.
    return uuidFromBytes(digest.copyOf(16))
}

val DASH_INDICES: List<Int>
    get() = dashIndices
