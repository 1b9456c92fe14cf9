/*
 * Declares property delegate factories deprecated at error level, so any call to them fails to
 * compile.
 */
package app.core.memory

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

@Deprecated("Is obsolete in new memory model.", level = DeprecationLevel.ERROR)
fun <T> frozenValue(
    value: T
): ReadWriteProperty<Any?, T> {
    // Reached only if the deprecation is bypassed, and then no delegate is returned; the other two
    // overloads below throw the same way.
    throw IllegalStateException("Obsolete in new memory model")
}


@Deprecated("Is obsolete in new memory model.", level = DeprecationLevel.ERROR)
fun <T> frozenLazy(
    function: () -> T
): ReadOnlyProperty<Any?, T> {
    throw IllegalStateException("Obsolete in new memory model")
}

@Deprecated("Is obsolete in new memory model.", level = DeprecationLevel.ERROR)
fun <T : Any> frozenLazy(
    value: T
): ReadOnlyProperty<Any?, T> {
    throw IllegalStateException("Obsolete in new memory model")
}
