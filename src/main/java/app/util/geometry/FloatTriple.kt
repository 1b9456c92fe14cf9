package app.util.geometry

/**
 * Plain class, not data: == compares identity rather than x, y and value.
 */
class FloatTriple
/**
 * Creates a new 3-tuple 'x'-'y'-'value' with all values `Float`.
 *
 * @param x the x component of this tuple.
 * @param y the y component of this tuple.
 * @param value the value component of this tuple.
 */
internal constructor(
    /**
     * Returns the x component of this tuple.
     */
    val x: Float,

    /**
     * Returns the y component of this tuple.
     */
    val y: Float,

    /**
     * Returns the value component of this tuple.
     */
    val value: Float
)
