/*
 * Reads integer settings from JVM system properties and builds atomic updaters for Long fields.
 */
package util.system

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import kotlin.reflect.KProperty1

public fun readIntProperty(name: String, default: Int): Int {
    val value = try {
        // The name gets a prefix, so "bufferSize" reads io.ktor.utils.io.bufferSize.
        System.getProperty("io.ktor.utils.io.$name")
    } catch (cause: SecurityException) {
        null
    }

    // A missing value or non-numeric text such as "abc" returns default.
    return value?.toIntOrNull() ?: default
}

internal inline fun <reified Owner> atomicLongUpdater(property: KProperty1<Owner, Long>): AtomicLongFieldUpdater<Owner> {
    // The property's name is used as the field name, so Owner must declare a volatile long field
    // with that name.
    return AtomicLongFieldUpdater.newUpdater(Owner::class.java, property.name)
}
