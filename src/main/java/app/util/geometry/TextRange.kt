package app.util.geometry

/**
 * Plain class with no equals, so == compares identity.
 */
class TextRange
/**
 * Determines the position and length of text
 * @param location text location
 * @param length text length
 */
internal constructor(
    /**
     * Get the location of range
     */
    val location: Int,
    /**
     * Get the length of range
     */
    val length: Int
)
