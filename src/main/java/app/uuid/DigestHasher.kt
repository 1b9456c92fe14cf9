/*
 * Wraps a MessageDigest, looked up by algorithm name, as a Hasher. update appends bytes, and
 * digest finishes the hash and resets the MessageDigest for reuse.
 */
package app.uuid

import java.security.MessageDigest

internal class DigestHasher(
    algorithmName: String,
    override val version: Int,
) : Hasher {
    private val messageDigest = MessageDigest.getInstance(algorithmName)

    override fun digest(): ByteArray = messageDigest.digest()

    override fun update(input: ByteArray) {
        messageDigest.update(input)
    }
}
