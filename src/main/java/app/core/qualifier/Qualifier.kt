/*
 * Common contract for qualifiers: each exposes its identity as a string value.
 */
package app.core.qualifier

interface Qualifier {
    val value: String
}
