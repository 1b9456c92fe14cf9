/*
 * Extension functions that read or write an AtomicReference or AtomicBoolean; thisRef and prop are
 * ignored and each call just forwards to get or set.
 */
package app.util

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty

// AtomicReference 委托
fun <T> AtomicReference<T>.getReferenceValue(thisRef: Any?, prop: KProperty<*>): T {
    return get()
}

fun <T> AtomicReference<T>.setReferenceValue(thisRef: Any?, prop: KProperty<*>, value: T) {
    set(value)
}

// AtomicBoolean 委托
fun AtomicBoolean.getBooleanValue(thisRef: Any?, prop: KProperty<*>): Boolean {
    return get()
}

fun AtomicBoolean.setBooleanValue(thisRef: Any?, prop: KProperty<*>, value: Boolean) {
    set(value)
}
