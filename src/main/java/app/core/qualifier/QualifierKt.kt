/*
 * Factory helpers that build qualifiers in three ways. The name-based ones wrap the given string.
 * The type-based ones capture the reified class. The enum-based ones use the constant's toString
 * in lowercase.
 */
package app.core.qualifier

import java.util.Locale

fun namedQualifier(name: String): NamedQualifier = NamedQualifier(name)

fun namedQualifierOf(name: String): NamedQualifier = NamedQualifier(name)

fun namedQualifierFor(name: String): NamedQualifier = NamedQualifier(name)

inline fun <reified T : Any> typeQualifier(): TypeQualifier = TypeQualifier(T::class)

/**
 * Lowercasing uses the default locale. Example: a constant MAIN with the default toString becomes
 * NamedQualifier("main"). Both enum helpers below delegate here.
 */
fun <E : Enum<E>> Enum<E>.enumQualifier(): Qualifier = NamedQualifier(toString().lowercase(Locale.getDefault()))

fun <E : Enum<E>> enumQualifierOf(enum: Enum<E>): Qualifier = enum.enumQualifier()

fun <E : Enum<E>> enumQualifierFor(enum: Enum<E>): Qualifier = enum.enumQualifier()

inline fun <reified T : Any> typeQualifierOf(): TypeQualifier = TypeQualifier(T::class)

inline fun <reified T : Any> typeQualifierFor(): TypeQualifier = TypeQualifier(T::class)
