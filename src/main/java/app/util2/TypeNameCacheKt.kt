/*
 * Memoizes Koin class names per KClass in one shared map: a hit returns the stored name, and a
 * miss computes it and stores it.
 */
package app.util2

import kotlin.reflect.KClass

import org.koin.mp.KoinPlatformTools

val cache = KoinPlatformTools.safeHashMap<KClass<*>, String>()
fun KClass<*>.cachedTypeName(): String {
    return cache[this] ?: computeTypeName()
}

fun KClass<*>.computeTypeName(): String {
    return KoinPlatformTools.getClassName(this).also {
        cache[this] = it
    }
}
