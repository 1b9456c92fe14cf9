package app.util.geometry

/**
 * Immutable once built. Values are stored as given, so negative width or height is not rejected or
 * normalized.
 */
class RectD {
    /**
     * Get the x
     *
     * @return double
     */
    val x: Double
    /**
     * Get the y
     *
     * @return double
     */
    val y: Double
    /**
     * Get the width
     *
     * @return double
     */
    val width: Double
    /**
     * Get the height
     *
     * @return double
     */
    val height: Double

    /**
     * Create RectD with x, y, width and height
     *
     * @param x      double
     * @param y      double
     * @param width  double
     * @param height double
     */
    constructor(x: Double, y: Double, width: Double, height: Double) {
        this.x = x
        this.y = y
        this.width = width
        this.height = height
    }
}
