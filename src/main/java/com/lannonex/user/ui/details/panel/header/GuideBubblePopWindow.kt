/*
 * Shows a guide bubble popup below an anchor view at most three times, counting showings in
 * MMKVStore, and dismisses it automatically after eight seconds.
 */
package com.lannonex.user.ui.details.panel.header

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.view.View
import com.lannonex.base.core.component.BaseBindingPopupWindow
import com.lannonex.user.R
import com.lannonex.utils.store.MMKVStore
import user.databinding.GuideBubblePopwindowBinding

class GuideBubblePopWindow(mContext: Context) :
    BaseBindingPopupWindow<GuideBubblePopwindowBinding>(mContext) {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.user_details_guide_bubble_popwindow
    }

    override fun getAnimationStyle(): Int {
        return R.style.user_bubble_popwindow
    }

    // 最多展示3次
    fun showIfNeeded(view: View) {
        // The count is saved before showing, so a stored count of 0 shows and saves 1, and once it
        // reaches 3 later calls do nothing.
        var showCount = MMKVStore.get("show_count", 0)
        if (showCount < 3) {
            showCount++
            MMKVStore.put("show_count", showCount)
            showAsDropDown(view, 165.dp, (-4).dp)
            view.postDelayed({
                dismiss()
            }, 8000L)  // 8秒后自动消失
        }
    }
}
