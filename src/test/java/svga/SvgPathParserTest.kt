/*
 * Robolectric tests that parse SVG path data into an android Path and check its drawn shape, by
 * its bounds or its measured length.
 */
package svga

import android.app.Application
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SvgPathParserTest {

    private fun parse(data: String) = Path().also { SvgPathParser(data).parseToPath(it) }

    @Test
    fun aSmoothCubicDrawsItsCurve() {
        val bounds = RectF()
        // The S segment ends at x 20, so the bounds reach 20 only if it is drawn; without it they
        // stop at 10.
        parse("M0 0 C0 10 10 10 10 0 S20 -10 20 0").computeBounds(bounds, true)
        assertEquals(20f, bounds.right, 0.01f)
    }

    @Test
    fun aVerticalLineStartsWhereTheHorizontalOneEnded() {
        // Two sides of a 10 by 10 square
        assertEquals(20f, PathMeasure(parse("M0 0 H10 V10"), false).length, 0.01f)
    }
}
