/*
 * Property delegate that reads and writes one value through SPStore.preferences under a fixed key
 * and group, returning defaultValue whenever the stored read yields null.
 */
package com.lannonex.utils.store

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SpPropertyDelegate<T>(
    val key: String,
    val defaultValue: T,
    val group: String = "default"
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return SPStore.preferences.get(key, defaultValue, group) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        SPStore.preferences.put(key, value, group)
    }

}
