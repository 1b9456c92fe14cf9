/*
 * A popup menu of actions on a comment, built from a layout binding, that currently wires only the
 * delete entry. OperationClickListener throttles taps on that entry and passes the popup itself to
 * actionListener. dismiss clears actionListener, so a caller that shows the popup again must set
 * the listener again. showAt places the popup relative to a root view at the given coordinates.
 */
package com.lannonex.base.ui.comment.widget

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.databinding.CommentOperationBinding
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingPopupWindow
import com.lannonex.utils.ktx.showAnchored

class CommentOperationPopup(context: Context) : BaseBindingPopupWindow<CommentOperationBinding>(context) {

    override fun getLayoutId() = R.layout.base_popup_comment_operation

    /**
     * The popup is passed in so the caller can act on it, for example to dismiss it; after dismiss
     * this is null and taps do nothing.
     */
    var actionListener: ((CommentOperationPopup) -> Unit)? = null
    override fun dismiss() {
        super.dismiss()
        actionListener = null
    }

    override fun onInitialize() {
        super.onInitialize()
        isOutsideTouchable = true
        // Together with isOutsideTouchable, lets the popup receive focus and touches that land
        // outside its bounds.
        isFocusable = true
        animationStyle = R.style.base_popup_anim_right_bottom
        binding.tvDel.setOnClickListener(OperationClickListener(800L, binding.tvDel, this))
    }

    /**
     * y comes before x and is forwarded in that order, together with 140.dp and 46.dp.
     */
    fun showAt(root: View, y: Int, x: Int) {
        showAnchored(root, y, x, 140.dp, 46.dp, 0, 0, 0, 0)
    }
}

// Ignores clicks that follow the previous one within clickInterval.
class OperationClickListener(
    private val clickInterval: Long,
    private val clickedView: View,
    private val popup: CommentOperationPopup
) : View.OnClickListener {
    /**
     * Starts at 0, so the first tap passes once more than clickInterval milliseconds have elapsed
     * since boot.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > clickInterval || (this as Any) is Checkable) {
            lastClickTime = currentTime
            val textView = clickedView as TextView
            // Throttled as in the dialog listeners: taps within 800 ms of the last accepted one
            // are ignored.
            popup.actionListener?.invoke(popup)
        }
    }
}
