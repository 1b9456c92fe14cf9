package ktor.channels

import io.ktor.utils.io.core.r_2
import io.ktor.utils.io.pool.g_2
import java.nio.channels.ReadableByteChannel

/**
 * Throws IllegalArgumentException if this is a non-blocking selectable channel.
 */
fun ReadableByteChannel.toByteReadChannel(
    pool: g_2<io.ktor.utils.io.core.internal.b_2> = io.ktor.utils.io.core.internal.b_2.j.e()
): r_2 {
    return ByteChannelReader(this, pool)
}
