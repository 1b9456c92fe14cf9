package functions

/** A function of one argument. */
typealias OneArgFunction<T, R> = (T) -> R
