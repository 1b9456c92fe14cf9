package ioutils

import io.ktor.utils.io.core.internal.b_2
import io.ktor.utils.io.core.x_2
import java.io.OutputStream

/**
 * Writes to the returned channel go to this stream, and B() closes it.
 */
public fun OutputStream.toByteWriteChannel(): x_2 {
    return OutputStreamWriteChannel(b_2.j.e(), this)
}
