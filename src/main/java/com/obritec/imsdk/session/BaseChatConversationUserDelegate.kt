/*
 * Holds the in-memory message list for one chat conversation and reports changes to subclasses
 * through three abstract callbacks. Sent messages and decoded server messages are added to a live
 * list. After each decoded batch, the live list is sorted and its leading sent entries older than
 * two minutes move to a stable list. Status updates and retries replace live entries by message
 * id, and paging up prepends older stored messages to the stable list. Both lists are changed
 * under the instance lock, and currentMessages returns a copy of stable followed by live.
 */
package com.obritec.imsdk.session

import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.core.ClientUserDelegate
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.log.debug
import com.obritec.imsdk.log.warn
import com.obritec.imsdk.messagerepository.MsgImpl
import com.obritec.imsdk.messagerepository.MsgStatus
import com.obritec.imsdk.messagerepository.MsgStatusHolder
import com.obritec.imsdk.model.IMessage
import com.obritec.imsdk.model.toIMessage
import com.obritec.imsdk.model.getSessionId
import com.obritec.imsdk.plugin.CustomChatMessageHeader
import com.obritec.imsdk.plugin.GroupChatMessageHeader
import com.obritec.imsdk.plugin.MessageHeader
import com.obritec.imsdk.plugin.MsgPlugin
import com.obritec.imsdk.plugin.PluginsHolder
import com.obritec.imsdk.plugin.SingleChatMessageHeader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class BaseChatConversationUserDelegate(val userConfig: UserConfig) : ConversationUserDelegate {

    /**
     * Idle allows a page-up and Busy marks one in flight. Done is set once a fetch returns
     * nothing, and pageUp then does nothing again.
     */
    private val _pageUpState = MutableStateFlow<PageUpState>(PageUpState.Idle)
    val pageUpState: StateFlow<PageUpState> = _pageUpState

    /** Live messages, whose status may still change */
    private val messages by lazy { mutableListOf<IMessage<Any>>() }

    /** [stableMessages] to deal with page up */
    private val stableMessages by lazy { mutableListOf<IMessage<Any>>() }

    /**
     * Two minutes in milliseconds (120000), compared against the batch ServerMessage timestamp.
     */
    private val liveToStableTimeThresholdMills = 2 * 60 * 1000

    @Synchronized
    private fun addNewMsg(message: IMessage<Any>) {
        this.messages.add(message)
    }

    @Synchronized
    private fun replaceMsg(newMsg: IMessage<Any>): Boolean {
        // When ids repeat, the last match is replaced. Only the live list is searched, so a
        // retried message already moved to stable is not replaced and false is returned.
        val replaceNewMsgIndex = messages.indexOfLast { oldMsg -> oldMsg.messageId == newMsg.messageId }
        val findMsg = replaceNewMsgIndex != -1

        if (findMsg) {
            messages[replaceNewMsgIndex] = newMsg
            updateMsg(this.currentMessages, listOf(newMsg))
        }
        return findMsg
    }

    /** Moves the leading messages that are sent and old enough from the live list to the stable list. */
    @Synchronized
    private fun updateLiveAndStableList(message: ServerMessage) {

        // Finds the first entry that must stay live: one not yet successful, or one newer than the
        // cutoff. Example: batch timestamp 1,000,000 gives cutoff 880,000. A successful message at
        // 870,000 moves; one at 900,000, or any pending one, stops the scan. Only that prefix
        // moves, so an old sent message behind a pending one stays live.
        val splitIndex = messages.indexOfFirst { msg ->
            if (msg.status >= MsgStatus.Success) {
                // The server timestamp is preferred when present.
                val msgTimeStamp = msg.serverTimestamp ?: msg.timestamp
                msgTimeStamp > message.timestamp - liveToStableTimeThresholdMills
            } else {
                true
            }
        }
        debug("BaseConversation", "splitIndex:$splitIndex, stable:${stableMessages.lastOrNull()},live:${messages.lastOrNull()}")
        if (splitIndex > 0) {
            // Both sublist views are copied with toList before clear(), because the views read the
            // list that is being cleared.
            stableMessages.addAll(messages.subList(0, splitIndex).toList())
            val remainList = messages.subList(splitIndex, messages.size).toList()
            messages.clear()
            messages.addAll(remainList)
        }
    }

    @Synchronized
    private fun updateMsg(session: IConversation, msgStatusHolder: MsgStatusHolder): Boolean {
        // Custom-type messages, and messages with any custom-type body entry, are ignored and
        // report false.
        if (msgStatusHolder.msg.type == ClientMessage.ClientMsgType.CUSTOM) {
            IMLogUtil.i("ImSdkLog", "Custom消息不需要更新界面")
            return false
        }
        if (msgStatusHolder.msg.body.any { it.type == ClientMessage.ClientMsgType.CUSTOM.value }) {
            IMLogUtil.i("ImSdkLog", "CMD消息也不需要更新界面")
            return false
        }
        // Only messages with a body entry addressed to this conversation's target are applied. The
        // live entry whose messageId equals the client message's cid gets the new status and
        // timestamp.
        return if (
            msgStatusHolder.msg.body.any {
                it.toId == session.target
            }
        ) {
            val replaceNewMsgIndex = messages.indexOfLast { oldMsg -> oldMsg.messageId == msgStatusHolder.msg.cid }
            val findMsg = replaceNewMsgIndex != -1
            if (findMsg) {
                val newMsg = messages[replaceNewMsgIndex].updateStatusAndTimestamp(
                    msgStatusHolder.status,
                    msgStatusHolder.msg.timestamp
                )
                messages[replaceNewMsgIndex] = newMsg
                updateMsg(this.currentMessages, listOf(newMsg))
            }
            findMsg
        } else {
            false
        }
    }

    override fun belongToMe(
        session: IConversation,
        body: ServerBody
    ): Boolean {
        // A body belongs here when the session id derived from it for the current user equals the
        // conversation target.
        return body.getSessionId(userConfig.userId) == session.target
    }

    override fun onSendMsg(
        session: IConversation,
        msg: IMessage<Any>
    ) {
        // Sent messages are appended unsorted and shown at once. Sorting waits for the next
        // decoded batch.
        addNewMsg(msg)
        newMsg(this.currentMessages, msg)
    }

    override fun consumeType(
        session: IConversation,
        msgType: ServerMessage.ServerMsgType?
    ): Boolean {
        return msgType == ServerMessage.ServerMsgType.CHAT
    }

    override fun consumeClientMsg(
        session: IConversation,
        msgStatusHolder: MsgStatusHolder
    ): Boolean {
        // True only when a matching live message was updated.
        return updateMsg(session, msgStatusHolder)
    }

    override fun onRetryMsg(
        session: IConversation,
        oldMsg: IMessage<Any>,
        retryMsg: IMessage<Any>
    ) {
        replaceMsg(retryMsg)
    }

    /**
     * 一次性增加msg，可以在[consumeDecodeMsgEnd]处统一处理排序和刷新界面
     */
    override fun consumeDecodeMsg(
        session: IConversation,
        msg: IMessage<Any>,
        body: ServerBody
    ): Boolean {
        // Messages whose rawMsg is null are still kept, and every decoded message is claimed by
        // returning true.
        addNewMsg(msg)
        if (msg.rawMsg == null) {
            warn("BaseConversation", "receive a untranslatable msg:Msg:$body")
        }
        return true
    }

    override fun consumeDecodeMsgEnd(
        session: IConversation,
        msg: ServerMessage
    ) {
        // Sorting uses the IMessage natural order before the split, so the moved prefix is the
        // oldest. The count passed is the stable size: 5 stable and 3 live give 8 − 3 = 5.
        synchronized(this) {
            messages.sort()
            updateLiveAndStableList(msg)
            onMsgListSorted(this.currentMessages, currentMessages.size - messages.size)
        }
    }

    /**
     * Each read builds a new list, so callers get a snapshot that later changes do not affect.
     */
    val currentMessages: List<IMessage<Any>>
        get() = if (stableMessages.isEmpty()) {
            messages.toList()
        } else {
            stableMessages.toMutableList().apply { addAll(messages) }.toList()
        }

    /**
     * Receives the full snapshot plus only the entries that were replaced, updated or loaded.
     */
    abstract fun updateMsg(
        currentMessages: List<IMessage<Any>>,
        list: List<IMessage<Any>>
    )

    /**
     * Called after the live messages are sorted; [i] is the number of stable messages in front of them.
     */
    abstract fun onMsgListSorted(
        currentMessages: List<IMessage<Any>>,
        i: Int
    )

    /**
     * Called for locally sent messages, with the snapshot already containing msg.
     */
    abstract fun newMsg(
        currentMessages: List<IMessage<Any>>,
        msg: IMessage<Any>
    )

    override fun getMsgHeader(
        session: IConversation,
        msg: Any?,
        isCustomMessage: Boolean?
    ): MessageHeader? {
        // The custom flag overrides the conversation type. A null target or a Server conversation
        // yields no header.
        return if (isCustomMessage == true) {
            session.target?.let {
                CustomChatMessageHeader(userConfig.userId, it)
            }
        } else {
            when (session.type) {
                ConversationType.SingleChat -> {
                    session.target?.let {
                        SingleChatMessageHeader(userConfig.userId, it)
                    }
                }

                ConversationType.GroupChat -> {
                    session.target?.let {
                        GroupChatMessageHeader(userConfig.userId, it)
                    }
                }

                ConversationType.Custom -> {
                    session.target?.let {
                        CustomChatMessageHeader(userConfig.userId, it)
                    }
                }

                ConversationType.Server -> {
                    null
                }
            }
        }
    }

    /**
     * Only single and group chats load history. A null target throws inside the launched
     * coroutine.
     */
    override fun onStart(session: IConversation, initPageSize: Int) {
        when (session.type) {
            ConversationType.SingleChat, ConversationType.GroupChat -> {
                // 加载上 initPageSize 条消息
                val scope = IMCoroutineScope(regulatedDelegate, "start session")
                scope.launch {
                    regulatedDelegate.msgManager
                        .getMsgListBySessionUp(session.target!!, pageSize = initPageSize)
                        .map { entity ->
                            // external plugins are tried first, then the internal ones
                            entity.toIMessage<Any>()
                        }
                        .sorted()
                        .takeIf { !it.isEmpty() }
                        ?.let { sortedMessages ->
                            synchronized(this@BaseChatConversationUserDelegate) {
                                // The loaded page goes in front of any live messages that arrived
                                // before the load finished.
                                if (messages.isEmpty()) {
                                    messages.addAll(sortedMessages)
                                } else {
                                    messages.addAll(0, sortedMessages)
                                }
                                updateMsg(currentMessages, sortedMessages)
                            }
                        }
                }
            }

            else -> Unit
        }
    }

    /**
     * Shared by onStart and pageUp to build coroutine scopes and reach msgManager. It is looked up
     * from the Holder by user id, token and channel type.
     */
    private val regulatedDelegate: ClientUserDelegate =
        ClientUserDelegate.Holder(userConfig.userId, userConfig.token, userConfig.channelType).userDelegate

    fun pageUp(session: IConversation, pageSize: Int = 20) {
        // Checked again inside the coroutine, because the state only becomes Busy once the
        // coroutine runs.
        if (pageUpState.value != PageUpState.Idle) return
        val scope = IMCoroutineScope(regulatedDelegate, "session page up")
        scope.launch {
            if (pageUpState.value != PageUpState.Idle) return@launch
            _pageUpState.emit(PageUpState.Busy)
            // The query is anchored at the first message currently shown, so the page holds
            // messages older than everything held. Unlike onStart, the result is not sorted before
            // it is prepended.
            regulatedDelegate.msgManager
                .getMsgListBySessionUp(
                    session.target!!,
                    currentMessages.firstOrNull()?.messageId,
                    pageSize
                )
                .map { entity ->
                    // external plugins are tried first, then the internal ones
                    entity.toIMessage<Any>()
                }
                .takeIf { !it.isEmpty() }
                ?.let { sortedMessages ->
                    synchronized(this@BaseChatConversationUserDelegate) {
                        // Older pages go to the stable list, not the live one, so they stay in
                        // front of every held message.
                        if (stableMessages.isEmpty()) {
                            stableMessages.addAll(sortedMessages)
                        } else {
                            stableMessages.addAll(0, sortedMessages)
                        }
                        updateMsg(currentMessages, sortedMessages)
                    }
                    // Idle is restored only after a non-empty page. An empty result emits Done,
                    // which stops further page-ups.
                    _pageUpState.emit(PageUpState.Idle)
                }
                ?: _pageUpState.emit(PageUpState.Done)
        }
    }

}
