package com.lannonex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Material's TabLayout whose tabs, once bound to a ViewPager, are views a [TabItemRenderer] builds
 * and restyles as they are selected and unselected.
 */
open class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    /** Builds the view of each tab and shows its selected state. */
    interface TabItemRenderer {
        fun createTabView(context: Context, position: Int): View

        fun onTabSelected(position: Int, view: View?) {
        }

        fun onTabUnselected(position: Int, view: View?) {
        }
    }

    private var rendererListener: OnTabSelectedListener? = null

    /** One tab a page of [viewPager], each drawn by [renderer]; the current page's tab is selected. */
    fun bindViewPager(viewPager: ViewPager, renderer: TabItemRenderer) {
        setupWithViewPager(viewPager)
        for (position in 0 until tabCount) {
            getTabAt(position)?.customView = renderer.createTabView(context, position)
        }
        rendererListener?.let { removeOnTabSelectedListener(it) }
        rendererListener = object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) = renderer.onTabSelected(tab.position, tab.customView)

            override fun onTabUnselected(tab: Tab) = renderer.onTabUnselected(tab.position, tab.customView)

            override fun onTabReselected(tab: Tab) {
            }
        }.also { addOnTabSelectedListener(it) }
        getTabAt(selectedTabPosition)?.let { renderer.onTabSelected(it.position, it.customView) }
    }
}

/** Leaves the look of the tabs to their renderer: no ripple and no indicator line. */
fun CustomTabLayout.applyTabStyle() {
    tabRippleColor = null
    setSelectedTabIndicator(null)
}
