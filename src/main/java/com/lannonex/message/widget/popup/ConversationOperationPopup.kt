/*
 * Shows a small popup with two throttled action buttons, a top/untop toggle and a delete, whose
 * handlers the caller supplies through two nullable callback fields. onInitialize makes the window
 * focusable and closable by an outside touch, and wires each button to its callback. showAt places
 * it at the given coordinates with a fixed size. dismiss clears both callbacks, so they must be
 * set again before every showing.
 */
package com.lannonex.message.widget.popup

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.view.View
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingPopupWindow
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.showAnchored
import app.message.binding.PopupConversationOperationBinding

class ConversationOperationPopup(context: Context) :
    BaseBindingPopupWindow<PopupConversationOperationBinding>(context) {

    // 按钮点击后的回调
    var firstCallback: ((ConversationOperationPopup) -> Unit)? = null
    var secondCallback: ((ConversationOperationPopup) -> Unit)? = null

    override fun getLayoutId(): Int = com.lannonex.message.R.layout.message_popup_conversation_operation

    fun showAt(root: View, x: Int, y: Int) {

        // A fixed 140 by 91 dp size is handed to showAnchored rather than measured from the
        // layout.
        val height = 91.dp
        val width = 140.dp

        showAnchored(
            root,
            x,
            y,
            width,
            height,
            R.style.base_popup_anim_left_top,
            R.style.base_popup_anim_left_top,
            R.style.base_popup_anim_left_top,
            R.style.base_popup_anim_left_top,
        )
    }

    override fun dismiss() {
        super.dismiss()

        // Cleared after the window closes so the popup no longer holds the caller's lambdas.
        firstCallback = null
        secondCallback = null
    }

    override fun onInitialize() {
        super.onInitialize()

        isOutsideTouchable = true
        setFocusable(true)
        animationStyle = R.style.base_popup_anim_right_bottom

        binding.tvTop.setThrottledClick {
            firstCallback?.invoke(this)
        }

        binding.tvDel.setThrottledClick {
            secondCallback?.invoke(this)
        }
    }

    /**
     * 设置置顶/取消置顶
     */
    fun setTopLabel(isTop: Boolean) {
        // true gives the cancel-top label and false the top label, so the button offers the
        // opposite of the current state.
        val stringId = if (isTop) {
            com.lannonex.message.R.string.message_cancel_top
        } else {
            com.lannonex.message.R.string.message_top
        }

        binding.tvTop.setText(stringId)
    }

}
