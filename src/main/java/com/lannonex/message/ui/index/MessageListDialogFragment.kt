/*
 * Bottom-anchored dialog with a transparent bottom-sheet theme and a fixed height. When it starts
 * up, it looks up the message list fragment by router path, with one argument, and puts it into
 * its content container as a child fragment.
 */
package com.lannonex.message.ui.index

import android.view.Gravity
import com.lannonex.utils.ktx.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.replaceChildFragment
import com.lannonex.message.R
import com.lannonex.base.R as BaseR
import app.message.binding.MessageListDialogBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/index/dialog/fragment")
class MessageListDialogFragment : Hilt_MessageListDialogFragment<MessageListDialogBinding>(), DefaultLifecycleObserver {

    override fun getLayoutResId(): Int = R.layout.message_dialog_fragment_message_list

    override fun getTheme(): Int {
        return BaseR.style.base_bottom_sheet_dialog_transparent
    }

    override fun onInitialize() {
        super.onInitialize()
        showMessageList()
    }

    fun showMessageList() {
        // The lookup passes "message_key_room_entry" with the value 1. If it returns null, the !!
        // below throws.
        val fragment = navigateToFragmentWithArgs<Fragment>("/message/index/fragment/message/list",
        "message_key_room_entry" to 1)
        replaceChildFragment(
            fragment = fragment!!,
            containerId = R.id.layout_content
        )
    }


    override fun getWindowHeight(): Int {
        // The height is fixed at 650 dp, converted to pixels by the dp extension, whatever the
        // screen size.
        return 650.dp
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }
}
