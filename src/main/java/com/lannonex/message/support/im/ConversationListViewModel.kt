/*
 * Keeps a paged conversation list up to date. It registers IM message listeners when constructed
 * and removes them in onCleared. Each send or receive callback reloads the current page. Loads run
 * in a coroutine through the subclass's onLoadConversationData and are skipped while the start
 * count is zero. The page number changes only after a load finishes without error.
 */
package com.lannonex.message.support.im

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.IMHelper
import com.lannonex.base.support.im.enums.MessageType
import com.lannonex.base.support.im.listeners.IMMessageListener
import com.lannonex.base.support.im.message.IMMessage

/**
 * 会话列表 viewModel：监听消息并分页加载会话
 */
abstract class ConversationListViewModel : ApiViewModel(),
    IMMessageListener, IMHelper.MessageHandlerListener, DefaultLifecycleObserver {

    /**
     * Written inside the load coroutine and read by loadNextPage and reloadPage, hence volatile.
     */
    @Volatile
    var page = 1

    /** 生命周期活跃计数，大于 0 时才加载会话 */
    private var activeCount = 0

    /**
     * Pairs with the unregistration in onCleared.
     */
    init {
        IMHelper.registerMessageHandlerListener(this)
        IMClient.chatManager.registerListener(this)
    }

    /**
     * Loads nothing unless onStart has already raised activeCount above zero.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        reloadPage()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Pairs with the decrement in onStop, so the count returns to zero once every started
        // owner has stopped.
        activeCount++
    }

    abstract suspend fun onLoadConversationData(page: Int)

    abstract suspend fun handleLoadFailure(exception: Exception)

    open fun loadConversationData(page: Int) {
        logI("loadConversationData() page:$page")
        if (!isLifecycleActive()) {
            logI("loadConversationData() isLifecycleActive:${isLifecycleActive()}")
            return
        }

        // Errors are logged and passed to handleLoadFailure, and page keeps its old value. For
        // example, if page is 3, loadNextPage asks for 4; a failure leaves page at 3, so the next
        // call asks for 4 again.
        launchCoroutine(null, onError = { e ->
            logE("onLoadConversationDataFailure()", e, save = true)
            handleLoadFailure(e)
        }) {
            onLoadConversationData(page)
            // 加载成功后才更新页码
            this@ConversationListViewModel.page = page
        }
    }

    fun resetAndLoad() {
        // Page is reset even when the lifecycle is inactive and the load is skipped.
        page = 1
        loadConversationData(page)
    }

    fun loadNextPage() {
        loadConversationData(page + 1)
    }

    fun reloadPage() {
        loadConversationData(page)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        activeCount--
    }

    private fun isLifecycleActive(): Boolean {
        return activeCount > 0
    }

    override fun isListenMessage(message: IMMessage): Boolean {
        // Returns false only for CMD messages.
        return message.getMessageType() != MessageType.CMD
    }

    override fun onCleared() {
        super.onCleared()
        IMClient.chatManager.unRegisterListener(this)
        IMHelper.unRegisterMessageHandlerListener(this)
    }

    override fun onMessageSend(messages: List<IMMessage>) {
        super.onMessageSend(messages)
        // Each send or receive callback reloads the current page, which does nothing while
        // inactive.
        reloadPage()
    }

    override suspend fun onCmdMessageReceivedHandlerComplete(messages: List<IMMessage>) {
        super.onCmdMessageReceivedHandlerComplete(messages)
        reloadPage()
    }

    override suspend fun onMessageReceivedHandlerComplete(messages: List<IMMessage>) {
        super.onMessageReceivedHandlerComplete(messages)
        reloadPage()
    }
}
