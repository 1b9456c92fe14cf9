package util

import android.content.res.Resources

/** Converts dp to pixels with the display's density. */
object DensityUtils {

    /** [dp] in whole pixels, rounded to the nearest. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
