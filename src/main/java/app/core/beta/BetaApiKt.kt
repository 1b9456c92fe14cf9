/*
 * Declares markStable, an empty inline function whose call does nothing at run time.
 */
package app.core.beta

@Suppress("NOTHING_TO_INLINE")
@SinceKotlin("1.6")
public inline fun markStable() {
    // nothing
}
