package app.util2

import kotlin.reflect.KClass

import no.b_2

val cache = b_2.h()
fun KClass<*>.cachedTypeName(): String {
    // A miss computes the name and stores it, so later calls hit the cache.
    return cache[this] ?: computeTypeName()
}

fun KClass<*>.computeTypeName(): String {
    return b_2.f(this).also {
        cache[this] = it
    }
}
