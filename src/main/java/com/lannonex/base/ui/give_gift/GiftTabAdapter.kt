/*
 * Renders text tabs for a CustomTabLayout from a list of titles, one CustomTextView per position,
 * and restyles them as the layout reports selection changes. Each new tab starts in the unselected
 * style, and onTabSelected and onTabUnselected switch it between white size-14 and grey size-12
 * text.
 */
package com.lannonex.base.ui.give_gift

import android.content.Context
import com.lannonex.utils.ktx.getColor
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lannonex.base.R
import com.lannonex.utils.AppUtils
import com.lannonex.widget.CustomTabLayout
import com.lannonex.widget.CustomTextView

class GiftTabAdapter(
    val titles: List<String>,
) : CustomTabLayout.TabItemRenderer {
    // 未选中tab的颜色
    private val unselectedColor =
        AppUtils.getApp().getColor(R.color.base_color_BEBEBE)

    // 选中tab的颜色
    private val selectedColor =
        AppUtils.getApp().getColor(R.color.base_color_ffffff)

    override fun createTabView(
        context: Context,
        position: Int,
    ): View? {
        // A position past the end of titles yields no view instead of throwing.
        val title1 = titles.elementAtOrNull(position) ?: return null
        val customTab = CustomTextView(context)
        customTab.setText(title1)
        // Overwritten to 12 by the onTabUnselected call below, so a new tab only shows size 14
        // once it is selected.
        customTab.setTextSize(14f)
        customTab.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        customTab.gravity = Gravity.CENTER
        onTabUnselected(position, customTab)
        return customTab
    }

    override fun onTabUnselected(
        position: Int,
        view: View?,
    ) {
        super.onTabUnselected(position, view)
        // Views of any other type are left unstyled.
        if (view is CustomTextView) {
            view.setTextColor(unselectedColor)
            view.setTextSize(12f)
        }
    }

    override fun onTabSelected(
        position: Int,
        view: View?,
    ) {
        super.onTabSelected(position, view)
        if (view is CustomTextView) {
            view.setTextColor(selectedColor)
            view.setTextSize(14f)
        }
    }
}
