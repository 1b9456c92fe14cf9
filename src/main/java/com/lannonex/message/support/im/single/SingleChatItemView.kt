/*
 * Renders one row of a one-to-one chat by inflating a message body into layout_body and adding an
 * avatar, a time label, an optional status view and a blacked label on top of BaseChatItemView.
 * The setters return this so a caller can chain them before the base class drives setUp,
 * onMessageFailure and onResetView. The isEnabled flags those setters store decide whether the
 * later callbacks touch the avatar and the blacked label.
 */
package com.lannonex.message.support.im.single

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lannonex.base.support.im.IMHelper
import com.lannonex.base.support.im.enums.MessageStatus
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.ui.BaseChatItemView
import com.lannonex.base.support.im.ui.IMessageStatusView
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.message.R

class SingleChatItemView(context: Context) : BaseChatItemView(context) {

    /**
     * Each view lookup runs on first access rather than at construction.
     */
    private val avatarViewLazy = lazy { findViewById<AvatarView>(R.id.avatarView) }
    val avatarView by avatarViewLazy
    private val timeTextViewLazy = lazy { findViewById<TextView>(R.id.tv_time) }
    private val timeTextView by timeTextViewLazy
    private val blackedStatusViewLazy = lazy { findViewById<TextView>(R.id.tv_blacked) }
    private val blackedStatusView by blackedStatusViewLazy

    /**
     * Disabling hides the label at once, while enabling leaves it hidden until onMessageFailure
     * finds a blacked status, because isEnabled only serves as a flag here.
     */
    fun setBlackedEnabled(isEnabled: Boolean): SingleChatItemView {
        if (!isEnabled) blackedStatusView.visibility = View.GONE
        blackedStatusView.isEnabled = isEnabled
        return this
    }

    override fun addContentView(layoutId: Int) {
        LayoutInflater.from(context).inflate(layoutId, findViewById(R.id.layout_body))
    }

    fun setAvatarEnabled(isEnabled: Boolean): SingleChatItemView {
        avatarView.visibility = if (isEnabled) View.VISIBLE else View.GONE
        avatarView.isEnabled = isEnabled
        return this
    }

    private var statusViewId: Int? = null

    fun setStatusViewId(viewId: Int?) {
        this.statusViewId = viewId
    }

    override fun getReceiverLayoutId(): Int = R.layout.message_item_schat_basis_receive

    override fun getSenderLayoutId(): Int = R.layout.message_item_schat_basis_send

    /**
     * Null when no id is set, no view has that id, or the view found does not implement
     * IMessageStatusView.
     */
    override fun getStatusView(): IMessageStatusView? =
        statusViewId?.let { findViewById<View>(it) as? IMessageStatusView }

    override fun getTimeView(): TextView = timeTextView

    override fun onMessageFailure(e: Throwable?) {
        super.onMessageFailure(e)
        if (blackedStatusView.isEnabled) {
            blackedStatusView.visibility = if (IMHelper.isBlackedStatus(message)) View.VISIBLE else View.GONE
        }
    }

    override fun onResetView() {
        super.onResetView()
        blackedStatusView.visibility = View.GONE
        // Puts the status view back to CREATE so the row shows no earlier send state.
        getStatusView()?.onStatusChanged(MessageStatus.CREATE)
    }

    override fun setUp(message: IMMessage, previousMessage: IMMessage?) {
        super.setUp(message, previousMessage)
        val fromLatestFast = message.fromLatestFast
        if (avatarView.isEnabled) avatarView.loadAvatar(fromLatestFast.uAvatar.orEmpty())
    }
}
