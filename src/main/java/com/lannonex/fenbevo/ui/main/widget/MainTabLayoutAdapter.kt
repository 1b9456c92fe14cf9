/*
 * Supplies the main screen's four bottom tabs to CustomTabLayout. Each position in a fixed list of
 * MainTabBean entries (title, normal icon, selected icon, Lottie path) becomes a MainTabView. The
 * layout's select and unselect callbacks set that view's selected state, which swaps its icon or
 * plays its animation.
 */
package com.lannonex.fenbevo.ui.main.widget

import android.content.Context
import android.view.View
import com.lannonex.fenbevo.R
import com.lannonex.widget.CustomTabLayout

class MainTabLayoutAdapter : CustomTabLayout.TabItemRenderer {

    /**
     * List order fixes tab positions: index 0 is the channel tab and 3 the user tab. createTabView
     * indexes this list directly, so a position outside 0..3 throws.
     */
    private val tabList = run {
        ArrayList<MainTabBean>().apply {
            add(MainTabBean(R.string.app_main_tab_channel, R.drawable.app_main_ic_tab_home,
                R.drawable.app_main_ic_tab_home_selected,
                "lottie/base_lottie_tab_home.json"))
            add(MainTabBean(R.string.app_main_tab_moment, R.drawable.app_main_ic_tab_moment,
                R.drawable.app_main_ic_tab_moment_selected,
                "lottie/base_lottie_tab_moment.json"))
            add(MainTabBean(R.string.app_main_tab_message, R.drawable.app_main_ic_tab_message,
                R.drawable.app_main_ic_tab_message_selected,
                "lottie/base_lottie_tab_message.json"))
            add(MainTabBean(R.string.app_main_tab_user, R.drawable.app_main_ic_tab_me,
                R.drawable.app_main_ic_tab_me_selected,
                "lottie/base_lottie_tab_me.json"))
        }
    }

    override fun createTabView(context: Context, position: Int): View {
        return MainTabView(context, getTabList()[position])
    }

    /**
     * view must be the MainTabView built by createTabView, or the cast throws.
     */
    override fun onTabUnselected(position: Int, view: View?) {
        super.onTabUnselected(position, view)
        (view as MainTabView).isSelected = false
    }

    override fun onTabSelected(position: Int, view: View?) {
        super.onTabSelected(position, view)
        (view as MainTabView).isSelected = true
    }

    fun getTabList() = tabList

}
