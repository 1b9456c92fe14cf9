/*
 * Qualifier identified by a class, with cachedTypeName of that class as its string value.
 */
package app.core.qualifier

import app.util2.cachedTypeName
import kotlin.reflect.KClass

class TypeQualifier(val type: KClass<*>) : Qualifier {
    override val value = type.cachedTypeName()

    /**
     * Equality and hash use only value, so two instances with the same name string compare equal
     * whatever KClass objects they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TypeQualifier

        if (value != other.value) return false

        return true
    }

    override fun hashCode() = value.hashCode()

    override fun toString() = "q:'$value'"

}
