package ktor.channels

import io.ktor.utils.io.core.x_2
import io.ktor.utils.io.pool.g_2
import java.nio.channels.WritableByteChannel

/**
 * The returned writer keeps writing until each slice is fully written.
 */
fun WritableByteChannel.toByteWriteChannel(
    pool: g_2<io.ktor.utils.io.core.internal.b_2> = io.ktor.utils.io.core.internal.b_2.j.e()
): x_2 {
    return ByteChannelWriter(pool, this)
}
