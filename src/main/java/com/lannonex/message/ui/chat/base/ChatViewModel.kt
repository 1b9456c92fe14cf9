/*
 * Runs one chat screen: initConversation binds it to a single IMConversation, and the conversation
 * and its message list are published through two LoadingLiveData fields. From construction until
 * onCleared it is registered with IMClient as a message listener and notifier interceptor, and
 * every received or sent message reloads the whole list through refresh. Text and image sends
 * share one path: save locally, refresh, run a server audit, then send and report statistics.
 * Image sends upload the file first, and an audit or upload failure marks the saved message as
 * failed. Loading and sending fail or do nothing until initConversation has found a conversation.
 */
package com.lannonex.message.ui.chat.base

import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.statistical.ChatStatisticalParams
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.IMConversation
import com.lannonex.base.support.im.IMException
import com.lannonex.base.support.im.IMNotifier
import com.lannonex.base.support.im.addImageSentCount
import com.lannonex.base.support.im.addTextSentCount
import com.lannonex.base.support.im.data.IMRepository
import com.lannonex.base.support.im.data.model.GiftMessageData
import com.lannonex.base.support.im.data.model.ImageMessageData
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.data.model.basis.BaseMessageData
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageStatus
import com.lannonex.base.support.im.listeners.IMConnectionListener
import com.lannonex.base.support.im.listeners.IMMessageListener
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadException
import com.lannonex.base.support.upload.UploadManager
import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult
import com.lannonex.message.data.MessageRepository
import com.lannonex.utils.ktx.toParamMap
import error.report.reportError
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import app.chat.stats.ChatStatisticsReporter

/**
 * The lifecycle owner must add this instance as an observer, or onStart and onStop never update
 * the foreground and refresh flags.
 */
open class ChatViewModel @Inject constructor(private val imRepository: IMRepository, private val messageRepository: MessageRepository) : ApiViewModel(), IMMessageListener,
    IMConnectionListener, IMNotifier.NotifierInterceptor, DefaultLifecycleObserver {

    /**
     * Written only by onConversationLoaded and onFailure.
     */
    val conversationLiveData by lazy { LoadingLiveData<IMConversation>(false) }
    /**
     * The error posted when no conversation is bound; loadMoreList, refresh and initConversation
     * all use it, and subclasses may override it.
     */
    open fun createConversationError(): Exception { return IMException(1001) }

    /**
     * Holds the argument of the last refresh call: true after a send, false after a receive, null
     * otherwise; nothing in this class reads it.
     */
    var listToLatestState: Boolean? = null

    /**
     * Returns 0 when there is no conversation or its allMessage is null.
     */
    fun countMessages(isValid: (IMMessage) -> Boolean): Int {
        return conversation?.allMessage?.count { isValid(it) } ?: 0
    }

    /**
     * Fed directly by loadMoreList and, for refresh, through MessageListCallback.
     */
    val messageListLiveData by lazy { LoadingLiveData<List<IMMessage>>(false) }

    /**
     * Read from IMClient.config on every access rather than cached.
     */
    val pageSize2: Int
        get() = IMClient.config.getPageSize()

    /**
     * 数据统计参数
     */
    var statisticalParams: ChatStatisticalParams? = null

    /**
     * Loads one page anchored at messageId, where reload passes null; the result goes straight to
     * the LiveData, so unlike refresh it does not mark messages read.
     */
    fun loadMoreList(messageId: String?) {
        if (conversation == null) {
            messageListLiveData.onFailure(createConversationError())
            return
        }
        launchFlow(messageListLiveData) {
            imRepository.getMessageList(conversation!!, messageId, pageSize2, true)
        }
    }

    /**
     * 聊天类型
     */
    var chatType: ChatType? = null

    /**
     * 聊天目标ID
     */
    var targetId: String? = null

    /**
     * 当前会话
     */
    var conversation: IMConversation? = null

    /**
     * 是否在前台
     */
    private var foregrounded = true

    open val isForegrounded: Boolean
        get() = foregrounded

    open fun setForegrounded(foregrounded: Boolean) {
        this.foregrounded = foregrounded
    }

    /**
     * 是否可以刷新消息
     */
    private var refreshable = true

    open val isRefreshable: Boolean
        get() = refreshable

    open fun setRefreshable(refreshable: Boolean) {
        this.refreshable = refreshable
    }

    /**
     * 回到前台时回调，参数为回到前台时是否可以刷新
     */
    @CallSuper
    open fun setRefreshable2(refreshable: Boolean) {}

    /**
     * 退到后台时回调
     */
    @CallSuper
    open fun onBackgrounded() {}

    /**
     * Registering here means even a ViewModel whose conversation never loads gets callbacks until
     * onCleared unregisters it.
     */
    init {
        IMClient.chatManager.registerListener(this)
        IMClient.notifier.registerNotifierInterceptor(this)
    }

    /**
     * With refreshable starting true, the first onStart calls setRefreshable2(true) and clears the
     * flag, so later starts call setRefreshable2(false) until setRefreshable(true) is called
     * again.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        setForegrounded(true)
        if (isRefreshable) {
            setRefreshable2(true)
            setRefreshable(false)
        } else {
            setRefreshable2(false)
        }
    }

    /**
     * Once foregrounded is false, getMessageNotifierMode returns 3 for every message.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        setForegrounded(false)
        onBackgrounded()
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        IMClient.chatManager.unRegisterListener(this)
        IMClient.notifier.unRegisterNotifierInterceptor(this)
        // sendImageMessage tags its uploads with the same hashCode string, so this cancels this
        // instance's pending image uploads.
        UploadManager.stopByTag(this.hashCode().toString())
    }

    override fun onMessageReceived(messages: List<IMMessage>) {
        logI("onMessageReceived messages:${messages.size}")
        // false is stored in listToLatestState to mark a refresh caused by incoming messages.
        refresh(false)
    }

    override fun onMessageSend(messages: List<IMMessage>) {
        refresh(true)
    }

    /**
     * Returns false while no conversation is bound; getMessageNotifierMode relies on this too.
     */
    override fun isListenMessage(message: IMMessage): Boolean {
        if (conversation != null) {
            if (message.conversationId == conversation?.id) {
                return true
            }
        }
        return false
    }

    /**
     * 初始化会话
     */
    open fun initConversation(chatType: ChatType, targetId: String) {
        // Both IDs are stored before the lookup, so they stay set even when no conversation is
        // found.
        this.chatType = chatType
        this.targetId = targetId
        val conversation = imRepository.getConversation(chatType, targetId)
        if (conversation != null) {
            onConversationLoaded(conversation)
        } else {
            onFailure(createConversationError())
        }
    }

    open fun onConversationLoaded(converter: IMConversation) {
        this.conversation = converter
        conversationLiveData.onSuccess(converter)
    }

    open fun onFailure(throwable: Throwable) {
        this.conversation = null
        conversationLiveData.onFailure(throwable)
    }


    /**
     * Every refresh goes through this callback, so each successful reload also marks all messages
     * read.
     */
    inner class MessageListCallback : LoadingCallback<List<IMMessage>>(false) {
        override fun onSuccess(result: List<IMMessage>) {
            messageListLiveData.onSuccess(result)
            markAllMessagesAsRead()
        }
        override fun onFailure(throwable: Throwable) {
            messageListLiveData.onFailure(throwable)
        }
    }

    /**
     * 重新加载
     */
    fun reload() {
        // Marks read first, then loads the first page, since a null anchor means the latest
        // messages.
        markAllMessagesAsRead()
        loadMoreList(null)
    }

    fun refresh(listToLatestState: Boolean? = null) {
        if (conversation == null) {
            messageListLiveData.onFailure(createConversationError())
            return
        }
        // Stored before the load starts, so observers of the list can read why it changed.
        this.listToLatestState = listToLatestState
        launchFlow(MessageListCallback()) {
            // Unlike loadMoreList, no anchor or page size is passed, so the repository's default
            // list is loaded.
            imRepository.getMessageList(conversation!!)
        }
    }

    /**
     * Searches the last delivered list from its end; returns null if nothing has loaded or no
     * message was received.
     */
    fun findLastReceivedMessage(): IMMessage? {
        val list = messageListLiveData.successValue ?: return null
        return list.findLast { it.direct == DirectType.RECEIVE }
    }

    /**
     * 更新Message失败状态
     * @receiver IMMessage
     * @param errorCode Int?
     */
    suspend fun IMMessage.updateMessageFailState(errorCode: Int? = null) {
        // The failed status is saved and the list reloaded so the message shows as failed;
        // errorCode is only set when given.
        setStatus(MessageStatus.FAIL)
        if (errorCode != null) {
            setErrorCode(errorCode)
        }
        imRepository.updateMessage(this)
        refresh()
    }

    /**
     * 发送图片消息
     * @param data ImageMessageData
     */
    fun sendImageMessage(data: ImageMessageData) {
        // A missing conversation or local file returns silently, with no LiveData update.
        if (conversation == null) return
        val filePath = data.localFilePath ?: return

        val message = IMMessage.customMessageBuilder()
            .toUser(conversation!!.id)
            .data(data).build() ?: return
        launchCoroutine {
            // Saving and refreshing before the upload lets the message appear in the list while
            // the file uploads.
            imRepository.saveMessage(message)
            refresh(true)
            UploadRequest.createFileRequest(
                File(filePath),
                OSSFileType.Chat.value,
                tag = this@ChatViewModel.hashCode().toString()
            ).upload(ImageUploadListener(this@ChatViewModel, message))
        }
    }

    /**
     * 图片上传结果回调
     * @property model ChatViewModel
     * @property message IMMessage
     */
    inner class ImageUploadListener(
        private val model: ChatViewModel,
        private val message: IMMessage,
    ) : UploadListener {
        /**
         * On upload success the URL is written into the message's ImageMessageData, then the URL
         * is audited, and only after the audit is the message sent.
         */
        override fun onSuccess(request: UploadRequest, result: UploadResult) {
            super.onSuccess(request, result)
            model.logI("sendImageMessage upload onSuccess:${result.url}")
            //更新图片消息URL
            message.updateExtData { data: BaseMessageData<*>? ->
                val attachData = data?.attachData
                if (attachData is ImageMessageData) {
                    attachData.setImageUrl(result.url)
                }
            }
            launchCoroutine(null) {
                model.messageRepository.auditImageChatMessage(result.url, model.conversation!!.id)
                    .catch { e ->
                        model.logE("sendImageMessage auditImageChatMessage onFailure:$e")
                        // An audit error marks the message failed with code 1002, then reports the
                        // error on the main thread.
                        message.updateMessageFailState(1002)
                        withContext(Dispatchers.Main) {
                            reportError(e)
                        }
                    }.collect {
                        // Each value the audit flow emits sends the message and increments the
                        // conversation's image count.
                        model.logI("sendImageMessage - \u6d88\u606f\u6ca1\u95ee\u9898\uff0c\u53d1\u9001\u6d88\u606f")
                        model.sendMessageAndTrack(message)
                        model.conversation?.addImageSentCount()
                    }
            }
        }

        /**
         * An upload failure marks the message failed without an error code, so it is never audited
         * or sent.
         */
        override fun onError(request: UploadRequest, throwable: UploadException) {
            super.onError(request, throwable)
            model.logE("sendImageMessage upload onFailure:$throwable")
            launchCoroutine(null) {
                message.updateMessageFailState()
            }
        }
    }

    fun sendMessageAndTrack(message: IMMessage) {

        // The last received message is looked up before sending, and its time is passed to the
        // statistics report.
        val last = findLastReceivedMessage()
        imRepository.sendMessage(message)

        trackSendEvent(message, last)
    }

    /**
     * 发送消息后上报统计
     */
    fun trackSendEvent(message: IMMessage, last: IMMessage?) {
        // Without statisticalParams nothing is reported.
        val params = statisticalParams ?: return
        val statisticalParams2 = params.toMutableMap()
        val lastTime = last?.time
        // The type code passed to reportMainMessage follows the attachment: text 1, image 2, gift
        // 3, anything else 0.
        when (val data = message.attachData) {
            is TextMessageData -> {
                statisticalParams2.putAll(data.toStandardString().toParamMap("text", 100))
                ChatStatisticsReporter.reportMainMessage(statisticalParams2, 1, lastTime)
            }

            is ImageMessageData -> {
                ChatStatisticsReporter.reportMainMessage(statisticalParams2, 2, lastTime)
            }

            is GiftMessageData -> {
                // A gift without an id is reported with an empty giftId.
                statisticalParams2["giftId"] = data.id ?: ""
                ChatStatisticsReporter.reportMainMessage(statisticalParams2, 3, lastTime)
            }

            else -> {
                ChatStatisticsReporter.reportMainMessage(statisticalParams2, 0, lastTime)
            }
        }
    }

    /**
     * 发送文本消息
     * @param data TextMessageData
     */
    fun sendTextMessage(data: TextMessageData) {
        if (conversation == null) return

        // Same order as the image path without the upload: save, refresh, audit the text, then
        // send.
        val message = IMMessage.customMessageBuilder()
            .toUser(conversation?.id ?: "")
            .data(data).build() ?: return
        val model = this
        launchCoroutine(null) {
            imRepository.saveMessage(message)
            refresh(true)
            messageRepository.auditTextChatMessage(data.toStandardString(), model.conversation!!.id)
                .catch { e ->
                    logE("sendTextMessage auditTextChatMessage onFailure:$e")
                    // An audit failure leaves the message saved but marked failed with 1002
                    // instead of sending it.
                    message.updateMessageFailState(1002)
                    val error = e
                    withContext(Dispatchers.Main) {
                        reportError(error)
                    }
                }.collect {
                    logI("sendTextMessage - \u6d88\u606f\u6ca1\u95ee\u9898\uff0c\u53d1\u9001\u6d88\u606f")
                    sendMessageAndTrack(message)
                    model.conversation?.addTextSentCount()
                }
        }
    }

    /**
     * 一次性设置所有消息已读
     */
    fun markAllMessagesAsRead() {
        // The conversation is captured once, so the flow marks the conversation bound at call
        // time.
        val conversation = conversation ?: return
        launchFlow(null, null) { imRepository.markAllMessagesAsReadFlow(conversation) }
    }

    /**
     * For example, a message from another conversation while the screen is in the foreground still
     * gets 3.
     */
    override fun getMessageNotifierMode(message: IMMessage): Int {
        //在前台且属于当前会话的消息返回0，其余返回3
        return if (!isListenMessage(message) || !isForegrounded) {
            3
        } else 0
    }


}
