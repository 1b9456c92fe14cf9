/*
 * Builds the list adapter for one-to-one chat by registering one item provider per message kind,
 * added after the providers from ChatMessageAdapter. Most kinds come as a send and receive pair
 * whose isForViewType checks split messages by DirectType.SEND, so each pair covers both
 * directions.
 */
package com.lannonex.message.support.im.single

import app.chat.ReceivedChatItemProvider
import app.chat.SentChatItemProvider
import chat.message.text.TextReceiveItem
import chat.message.text.TextSendItem
import com.lannonex.base.support.im.ui.ChatMessageAdapter
import com.lannonex.message.support.im.single.items.image.ImageReceiveItemProvider
import com.lannonex.message.support.im.single.items.image.ImageSendItemProvider
import com.lannonex.message.support.im.single.items.share.ShareAudioReceiveItemProvider
import com.lannonex.message.support.im.single.items.share.ShareAudioSendItemProvider
import com.lannonex.message.support.im.single.items.share.ShareRoomReceiveItemProvider
import com.lannonex.message.support.im.single.items.share.ShareRoomSendItemProvider
import com.lannonex.message.support.im.single.items.share.ShareUserReceiveItemProvider
import com.lannonex.message.support.im.single.items.share.ShareUserSendItemProvider
import com.lannonex.message.support.im.single.items.share.ShareWebReceiveItemProvider
import com.lannonex.message.support.im.single.items.share.ShareWebSendItemProvider

class SingleChatMessageAdapter : ChatMessageAdapter() {

    init {
        // Registration runs in the constructor, so every provider is in place before any row is
        // bound.
        initItemProviders()
    }

    override fun initItemProviders() {
        // Keeps the providers registered by ChatMessageAdapter and adds the single-chat ones after
        // them.
        super.initItemProviders()
        addItemProvider(ImageSendItemProvider())
        addItemProvider(ImageReceiveItemProvider())
        addItemProvider(TextSendItem())
        addItemProvider(TextReceiveItem())
        // The follow provider is added alone, with no send or receive twin.
        addItemProvider(misc.UserFollowItemProvider())
        addItemProvider(ShareUserSendItemProvider())
        addItemProvider(ShareUserReceiveItemProvider())
        addItemProvider(ShareRoomSendItemProvider())
        addItemProvider(ShareRoomReceiveItemProvider())
        addItemProvider(extra.GiftReceiveItemProvider())
        addItemProvider(extra.GiftSendItemProvider())
        addItemProvider(ShareAudioSendItemProvider())
        addItemProvider(ShareAudioReceiveItemProvider())
        addItemProvider(ShareWebReceiveItemProvider())
        addItemProvider(ShareWebSendItemProvider())
        addItemProvider(SentChatItemProvider())
        addItemProvider(ReceivedChatItemProvider())
    }
}
