/*
 * Bottom-anchored dialog fragment, 549 dp tall, that hosts the routed web fragment as a child
 * under its own title and back button. newInstance puts url and title into the arguments bundle.
 * onInitialize reads them back, passes url through H5Navigator.toH5Url, builds the fragment with
 * its own title bar turned off and places it in layout_content.
 */
package com.lannonex.other.ui.web

import android.os.Bundle
import android.view.Gravity
import com.lannonex.utils.ktx.dp
import com.lannonex.base.core.component.BaseBindingDialogFragment
import com.lannonex.base.data.model.intent.WebViewIntent
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.other.R
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.replaceChildFragment
import app.binding.DialogRoomWebBinding

class RoomWebDialog : BaseBindingDialogFragment<DialogRoomWebBinding>() {
    // Kept in arguments, so a dialog made anew after recreation still has them.
    val url: String
        get() = arguments?.getString("url").orEmpty()
    /**
     * Empty when there are no arguments or no "title" key.
     */
    val title: String
        get() = arguments?.getString("title").orEmpty()

    override fun getWindowHeight(): Int {
        return 549.dp
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutResId(): Int {
        return R.layout.other_dialog_room_web
    }

    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_bottom_sheet_dialog_transparent
    }

    override fun onInitialize() {
        super.onInitialize()
        // The converted address, not the raw argument, is what the web fragment loads.
        var webUrl = H5Navigator.toH5Url(url)
        val webFragment = "/other/fragment/web".navigateToFragmentWithArgs("/other/web/key/intent/params" to WebViewIntent(webUrl, titleBarEnabled = false))
        // The !! throws if the route yields no fragment.
        replaceChildFragment(webFragment!!, R.id.layout_content)
        binding.tvTitle.text = title
        // Back dismisses this dialog, and taps within 800 ms of the last accepted tap are ignored.
        binding.ivBack.setOnClickListener (DebouncedClickListener(800,binding.ivBack,this))
    }

    companion object {
        fun newInstance(url: String, title: String) = RoomWebDialog().apply {
            arguments = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
        }
    }
}
