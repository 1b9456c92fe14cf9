/*
 * Renders the tab headers of the rank pager. Each tab inflates the same item layout and sets its
 * TextView to the title at that position. The tab layout calls createTabView per position, and the
 * select and unselect callbacks restyle that TextView when the selection changes.
 */
package com.lannonex.live.ui.rank.honor

import android.content.Context
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lannonex.live.R
import com.lannonex.utils.AppUtils
import com.lannonex.widget.CustomTabLayout

class RoomRankTabAdapter(list: List<String>) : CustomTabLayout.TabItemRenderer {

    /**
     * Resolved lazily from the application context on first use.
     */
    private val unSelectedTextColor by lazy {
        AppUtils.getApp().getColor(com.lannonex.base.R.color.base_color_cccccc)
    }
    private val selectedTextColor by lazy {
        AppUtils.getApp().getColor(com.lannonex.base.R.color.base_color_cccccc)
    }

    var titles: List<String> = list

    /**
     * A missing title gives an empty label. Each tab starts in the unselected style, applied
     * directly to its TextView.
     */
    override fun createTabView(context: Context, position: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.live_room_rank_pager_item, null)
            .apply {
                val textView = requireViewById<TextView>(R.id.textView)
                val title = titles.getOrNull(position)
                textView.text = title ?: ""
                onTabUnselected(position, textView)
            }
    }

    override fun onTabUnselected(position: Int, view: View?) {
        super.onTabUnselected(position, view)
        view?.apply {
            val textView = findViewById<TextView>(R.id.textView)
            // TextView.textSize is in sp. Both states set 12sp, so the size stays the same when
            // selection changes.
            textView?.textSize = 12f
            textView?.setTextColor(unSelectedTextColor)
        }
    }

    override fun onTabSelected(position: Int, view: View?) {
        super.onTabSelected(position, view)
        view?.apply {
            val textView = findViewById<TextView>(R.id.textView)
            textView?.textSize = 12f
            textView?.setTextColor(selectedTextColor)
        }
    }
}
