/*
 * Builds the message list adapter for an official-account chat by registering the official item
 * providers on top of the base ones. The source value is handed to the two image-text providers,
 * which include it in banner click and show tracking.
 */
package com.lannonex.message.support.im.official

import com.lannonex.base.support.im.ui.ChatMessageAdapter
import com.lannonex.message.support.im.official.items.OfficialMultiImageTextReceiveItemProvider
import com.lannonex.message.support.im.official.items.OfficialNotSupportItemProvider
import com.lannonex.message.support.im.official.items.OfficialSingleImageTextItemProvider
import com.lannonex.message.support.im.official.items.OfficialTextItemProvider
import com.lannonex.message.support.im.official.items.OfficialWelcomeItemProvider

class OfficialChatMessageAdapter(private val source: Int) : ChatMessageAdapter() {

    /**
     * The source property is assigned before this block runs, so the image-text providers receive
     * the real value.
     */
    init {
        initItemProviders()
    }

    override fun initItemProviders() {
        super.initItemProviders()
        // The single and multi image-text providers split messages by node count: exactly one node
        // versus more than one.
        addItemProvider(OfficialSingleImageTextItemProvider(source))
        addItemProvider(OfficialMultiImageTextReceiveItemProvider(source))
        addItemProvider(OfficialTextItemProvider())
        addItemProvider(OfficialWelcomeItemProvider())
        // Its match rule accepts any received message, so it covers official types the other
        // providers do not claim.
        addItemProvider(OfficialNotSupportItemProvider())
    }
}
