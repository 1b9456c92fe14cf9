package com.lannonex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * A TabLayout whose tabs are views made by a [TabItemRenderer], which also restyles them as the
 * selection moves.
 */
open class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    interface TabItemRenderer {
        /** The view of the tab at [position]; null keeps the plain tab. */
        fun createTabView(context: Context, position: Int): View?

        fun onTabSelected(position: Int, view: View?) {}

        fun onTabUnselected(position: Int, view: View?) {}
    }

    private var rendererListener: OnTabSelectedListener? = null

    /** Tabs for the pager's pages, one view each from [renderer]. */
    fun bindViewPager(viewPager: ViewPager, renderer: TabItemRenderer) {
        setupWithViewPager(viewPager)
        for (i in 0 until tabCount) {
            getTabAt(i)?.customView = renderer.createTabView(context, i)
        }
        rendererListener?.let { removeOnTabSelectedListener(it) }
        rendererListener = object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) = renderer.onTabSelected(tab.position, tab.customView)
            override fun onTabUnselected(tab: Tab) = renderer.onTabUnselected(tab.position, tab.customView)
            override fun onTabReselected(tab: Tab) {}
        }.also { addOnTabSelectedListener(it) }
        getTabAt(selectedTabPosition)?.let { renderer.onTabSelected(it.position, it.customView) }
    }
}

/** The title of this tab: its custom view when that is a TextView, else the tab's own text view. */
fun TabLayout.Tab.tabTextView(): TextView? =
    customView as? TextView ?: view.children.filterIsInstance<TextView>().firstOrNull()
