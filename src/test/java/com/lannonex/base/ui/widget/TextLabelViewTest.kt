/*
 * Checks that a label view measured and laid out while empty asks for a new layout when labels are
 * set later.
 */
package com.lannonex.base.ui.widget

import android.app.Application
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextLabelViewTest {

    @Test
    fun labelsSetAfterAnEmptyLayoutAskForANewOne() {
        val view = TextLabelView(RuntimeEnvironment.getApplication())
        // The spec is exactly 300 px both ways, so the first layout happens with no labels at all.
        val spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        view.setLabels(listOf("Music"))

        assertTrue(view.isLayoutRequested)
    }
}
