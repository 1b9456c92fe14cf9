/*
 * Builds the views for a custom tab layout's tabs. Each tab is inflated from a layout that holds a
 * title and an icon, takes its title from the list by position, and starts in the unselected
 * style. The select and unselect callbacks switch the title between the two text appearance styles
 * and show or hide the icon.
 */
package app.reflect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.lannonex.base.R
import com.lannonex.widget.CustomTabLayout

class TabTitleRenderer(
    val titles: List<String>,
    @StyleRes val selectedTextAppearance: Int,
    @StyleRes val unSelectedTextAppearance: Int
) : CustomTabLayout.TabItemRenderer {
    override fun createTabView(context: Context, position: Int): View {
        // With a null parent, the layout_ attributes on the inflated root are not applied.
        val inflate = LayoutInflater.from(context).inflate(R.layout.base_item_tab_bottom_indicator, null)
        val titleView = inflate.findViewById<TextView>(R.id.tv_tab_title)
        // A position past the end of the list gets an empty title instead of throwing.
        titleView.text = titles.getOrNull(position) ?: ""

        // Only the title view is passed, so just its style is set here
        onTabUnselected(position, titleView)
        return inflate
    }

    override fun onTabUnselected(position: Int, view: View?) {
        super.onTabUnselected(position, view)
        view?.findViewById<TextView>(R.id.tv_tab_title)?.let {
            TextViewCompat.setTextAppearance(it, unSelectedTextAppearance)
        }
        view?.findViewById<ImageView>(R.id.iv_tab_icon)?.let {
            // INVISIBLE, unlike GONE, keeps the icon's space, so the tab's size is the same
            // whether it is selected or not.
            it.visibility = View.INVISIBLE
        }
    }

    override fun onTabSelected(position: Int, view: View?) {
        super.onTabSelected(position, view)
        view?.findViewById<TextView>(R.id.tv_tab_title)?.let {
            TextViewCompat.setTextAppearance(it, selectedTextAppearance)
        }
        view?.findViewById<ImageView>(R.id.iv_tab_icon)?.let {
            it.visibility = View.VISIBLE
        }
    }
}
