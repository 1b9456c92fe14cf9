/*
 * Qualifier keyed by one string: equal strings give equal qualifiers, and it prints as that bare
 * string.
 */
package app.core.qualifier

data class NamedQualifier(override val value: String) : Qualifier {

    override fun toString(): String = value

}
