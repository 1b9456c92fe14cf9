/*
 * Builds the chat row frame for official-account messages. Each content layout is inflated into
 * the shared body container. Sender and receiver rows use the same receive-style basis layout,
 * which has a time view and no status view.
 */
package com.lannonex.message.support.im.official

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.lannonex.base.support.im.ui.BaseChatItemView
import com.lannonex.base.support.im.ui.IMessageStatusView
import com.lannonex.message.R

class OfficialChatItemView(context: Context) : BaseChatItemView(context) {

    /**
     * Passing the body container as root attaches the inflated content to it, so each provider's
     * layoutId ends up inside this shared frame.
     */
    override fun addContentView(layoutResId: Int) {
        LayoutInflater.from(context).inflate(layoutResId, findViewById<ViewGroup>(R.id.layout_body))
    }

    /**
     * Lazy, so the time view is looked up on first access rather than while the view is being
     * built.
     */
    private val timeTextView: TextView by lazy { findViewById(R.id.tv_time) }

    /**
     * Both directions return the receive layout, so an official row looks the same whichever side
     * sent it.
     */
    override fun getSenderLayoutId(): Int = R.layout.message_item_ochat_basis_receive
    override fun getReceiverLayoutId(): Int = R.layout.message_item_ochat_basis_receive

    /**
     * Null means these rows have no send-status indicator.
     */
    override fun getStatusView(): IMessageStatusView? = null
    override fun getTimeView(): TextView = timeTextView
}
