package ioutils

import io.ktor.utils.io.core.internal.b_2
import io.ktor.utils.io.core.r_2
import io.ktor.utils.io.pool.g_2
import java.io.InputStream

/**
 * Reading the returned channel reads this stream, and k() closes it.
 */
public fun InputStream.toByteReadChannel(pool: g_2<b_2> = b_2.j.e()): r_2 {
    return InputStreamReadChannel(this, pool)
}
