/*
 * Holds one process-wide mutable Path that all users share.
 */
package svga

import android.graphics.Path

object SvgPathCache {
    val sharedPath = Path()
}
