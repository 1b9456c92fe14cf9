/*
 * Shared pool of up to 128 reusable 4096-byte scratch arrays for the stream adapters; handing back
 * an array of any other size throws.
 */
package ioutils

import io.ktor.utils.io.pool.DefaultPool

internal val bufferPool = object : DefaultPool<ByteArray>(128) {
    override fun produceInstance(): ByteArray  = ByteArray(4096)

    override fun validateInstance(instance: ByteArray) {
        require(instance.size == 4096) {
            "Unable to recycle buffer of wrong size: ${instance.size} != 4096"
        }
        super.validateInstance(instance)
    }
}
