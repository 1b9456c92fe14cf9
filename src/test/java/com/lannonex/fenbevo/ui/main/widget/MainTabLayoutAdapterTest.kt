/*
 * Checks that MainTabLayoutAdapter builds the four bottom tabs with their names in order. It also
 * checks that the selected tab swaps its icon for its animation. createTabView makes each tab
 * view, and onTabSelected and onTabUnselected change the views of the tab passed to them.
 */
package com.lannonex.fenbevo.ui.main.widget

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.lannonex.fenbevo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainTabLayoutAdapterTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theSelectedTabPlaysItsAnimationInPlaceOfTheIconUntilAnotherIsSelected() {
        val adapter = MainTabLayoutAdapter()
        // Tabs are created for indexes 0 to 3, and each index picks its own name.
        val tabs = (0 until 4).map { adapter.createTabView(context, it) }
        // Lets work posted while the tabs were built run before their texts are read.
        ShadowLooper.idleMainLooper()
        assertEquals(
            listOf(R.string.app_main_tab_channel, R.string.app_main_tab_moment, R.string.app_main_tab_message, R.string.app_main_tab_user)
                .map { context.getString(it) },
            tabs.map { it.findViewById<TextView>(R.id.tv_tab_name).text.toString() }
        )

        val moment = tabs[1]
        // When tab 1 is selected, its animation shows and its icon goes INVISIBLE, which keeps the
        // icon's space. Its name is drawn bold through FILL_AND_STROKE.
        adapter.onTabSelected(1, moment)
        assertEquals(View.VISIBLE, moment.findViewById<View>(R.id.lottie).visibility)
        assertEquals(View.INVISIBLE, moment.findViewById<ImageView>(R.id.iv_icon).visibility)
        assertEquals(Paint.Style.FILL_AND_STROKE, moment.findViewById<TextView>(R.id.tv_tab_name).paint.style)

        // Unselecting the tab brings back the icon, hides the animation and returns the name to
        // plain FILL.
        adapter.onTabUnselected(1, moment)
        assertEquals(View.INVISIBLE, moment.findViewById<View>(R.id.lottie).visibility)
        assertEquals(View.VISIBLE, moment.findViewById<ImageView>(R.id.iv_icon).visibility)
        assertEquals(Paint.Style.FILL, moment.findViewById<TextView>(R.id.tv_tab_name).paint.style)
    }
}
