/*
 * Renders tab headers for a CustomTabLayout: each tab is a small inflated layout with one TextView
 * that shows the title at the same index in titles. The tab layout calls createTabView once per
 * position, and then onTabSelected and onTabUnselected as the selection moves. Those two callbacks
 * style the tab by changing the text size and colour, so a selected tab is larger and uses the
 * other colour.
 */
package com.lannonex.live.ui.rank.honor

import android.content.Context
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lannonex.live.R
import com.lannonex.utils.AppUtils
import com.lannonex.widget.CustomTabLayout

class RoomRankPagerAdapter(list: List<String>) : CustomTabLayout.TabItemRenderer {

    /**
     * Both colours are resolved lazily from the application context, so the lookup happens on
     * first styling rather than at construction.
     */
    private val unSelectedTextColor by lazy {
        AppUtils.getApp().getColor(com.lannonex.base.R.color.base_color_cccccc)
    }
    private val selectedTextColor by lazy {
        AppUtils.getApp().getColor(com.lannonex.base.R.color.base_color_FFCA49)
    }

    /**
     * Read when each tab view is created, so a new list only changes tabs created after it is
     * assigned.
     */
    var titles: List<String> = list

    /**
     * Inflates with no parent, and the tab layout attaches the view. A position past the end of
     * titles gives an empty label instead of throwing. Every new tab starts in the unselected
     * style.
     */
    override fun createTabView(context: Context, position: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.live_room_rank_pager_item, null)
            .apply {
                val textView = requireViewById<TextView>(R.id.textView)
                val title = titles.getOrNull(position)
                textView.text = title ?: ""
                // The TextView itself is passed in, and View.findViewById returns the view itself
                // when its own id matches.
                onTabUnselected(position, textView)
            }
    }

    override fun onTabUnselected(position: Int, view: View?) {
        super.onTabUnselected(position, view)
        view?.apply {
            val textView = findViewById<TextView>(R.id.textView)
            // The size is applied in raw pixels (COMPLEX_UNIT_PX), so the value from 14.dp is used
            // as-is with no further scaling.
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp.toFloat())
            textView?.setTextColor(unSelectedTextColor)
        }
    }

    override fun onTabSelected(position: Int, view: View?) {
        super.onTabSelected(position, view)
        view?.apply {
            val textView = findViewById<TextView>(R.id.textView)
            // Selected tabs are drawn larger, at 16 against 14, in the same pixel units.
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dp.toFloat())
            textView?.setTextColor(selectedTextColor)
        }
    }
}
