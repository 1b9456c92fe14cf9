package functions

/** A function that makes a value on each call. */
typealias Producer<T> = () -> T
