/*
 * Shows a bottom sheet with a title and a close arrow, and embeds a web page fragment for the set
 * URL in its content area. Callers set title and url before the dialog initializes, because
 * onInitialize reads them only once. A null value becomes an empty string.
 */
package com.lannonex.base.ui.give_gift.rule

import android.view.ViewGroup
import app.databinding.GiftRuleDialogBinding
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingBottomSheetDialogFragment
import com.lannonex.base.data.model.intent.WebViewIntent
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.replaceChildFragment

class GiftRuleDialog: BaseBindingBottomSheetDialogFragment<GiftRuleDialogBinding>() {

    @JvmField
    var title: String? = null

    @JvmField
    var url: String? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    override fun getLayoutResId() = R.layout.base_gift_rule_dialog

    override fun getTheme() = R.style.base_bottom_sheet_dialog_transparent

    override fun onInitialize() {
        super.onInitialize()

        binding.tvTitle.setText(title.orEmpty())

        binding.ivArrow.setThrottledClick { dismiss() }

        // The URL goes into the intent that the routed web fragment receives, and the !! throws if
        // the route returns no fragment.
        val intent = WebViewIntent(url.orEmpty(), "", false, false, false)
        replaceChildFragment(
            navigateToFragmentWithArgs("/other/fragment/web", "/other/web/key/intent/params" to intent)!!,
            R.id.layout_content
        )

    }

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCanceledOnTouchOutside(): Boolean = true

}
