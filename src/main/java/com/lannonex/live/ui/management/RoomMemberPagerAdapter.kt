/*
 * Renders tabs for a CustomTabLayout from a list of titles, inflating one text view per tab and
 * switching its color between gray and near-black on unselect and select.
 */
package com.lannonex.live.ui.management

import android.content.Context
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lannonex.live.R
import com.lannonex.utils.AppUtils
import com.lannonex.widget.CustomTabLayout

class RoomMemberPagerAdapter(var list: List<String>) : CustomTabLayout.TabItemRenderer {
	/**
	 * Resolved lazily from the application context on first use.
	 */
	val unSelectedTextColor by lazy { AppUtils.getApp().getColor(com.lannonex.base.R.color.base_color_8D8D8E) }
	val selectedTextColor by lazy { AppUtils.getApp().getColor(com.lannonex.base.R.color.base_color_000000_90) }

	override fun createTabView(context: Context, position: Int): View {
		val view = LayoutInflater.from(context).inflate(R.layout.live_room_rank_pager_item, null)
		val textView = view.requireViewById<TextView>(R.id.textView)
		// A position past the list gives an empty title instead of an exception.
		textView.text = list.getOrNull(position) ?: ""
		// New tabs start unselected-styled until onTabSelected recolors them.
		onTabUnselected(position, textView)
		return view
	}

	override fun onTabUnselected(position: Int, view: View?) {
		super.onTabUnselected(position, view)
		view?.let {
			it.findViewById<TextView>(R.id.textView)?.apply {
				// Size is 16sp in both states, so only color marks selection.
				textSize = 16f
				setTextColor(unSelectedTextColor)
			}
		}
	}

	override fun onTabSelected(position: Int, view: View?) {
		super.onTabSelected(position, view)
		view?.let {
			it.findViewById<TextView>(R.id.textView)?.apply {
				textSize = 16f
				setTextColor(selectedTextColor)
			}
		}
	}
}
