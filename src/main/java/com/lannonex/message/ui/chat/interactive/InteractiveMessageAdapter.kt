/*
 * Chat list adapter that adds an interactive-message provider to the base ChatMessageAdapter
 * providers, forwarding link taps to jumpListener, plus a not-supported provider.
 */
package com.lannonex.message.ui.chat.interactive

import chat.message.provider.InteractiveMessageProvider
import chat.message.provider.NotSupportedMessageProvider
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.ui.ChatMessageAdapter

class InteractiveMessageAdapter(var jumpListener: (msg: IMMessage, link: String) -> Unit) :
    ChatMessageAdapter() {

    init {
        initItemProviders()
    }

    override fun initItemProviders() {
        super.initItemProviders()
        // The provider receives the listener held at registration, so reassigning jumpListener
        // later does not reach it.
        addItemProvider(InteractiveMessageProvider(jumpListener))
        addItemProvider(NotSupportedMessageProvider())
    }
}
