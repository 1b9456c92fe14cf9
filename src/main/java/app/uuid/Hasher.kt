/*
 * Incremental hashing contract: call update with bytes in order, then call digest; version labels
 * the result.
 */
package app.uuid

interface Hasher {
    fun update(input: ByteArray)

    fun digest(): ByteArray

    val version: Int
}
