/*
 * Shows the interactive-message chat as a refreshable list. On start it either opens a chat with
 * the user id passed in the arguments or sets up the generic interactive-message conversation, and
 * it reloads messages each time a conversation arrives. The view model's message list is reversed
 * before it reaches the adapter, and link taps inside messages go back to the view model. Errors
 * go to the host only when that host is an InteractiveChatActivity.
 */
package com.lannonex.message.ui.chat.interactive

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.user.UserType
import com.lannonex.base.data.model.message.InteractChatIntent
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.base.support.im.IMConversation
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.message.R
import dagger.hilt.android.AndroidEntryPoint
import app.message.binding.ChatInteractiveBinding
import ui.exposure.StateExposureTracker
import error.report.reportError
import app.chat.stats.ChatStatisticsReporter

@Route(path = "/message/fragment/chat/interactive")
@AndroidEntryPoint
class InteractiveChatFragment : Hilt_InteractiveChatFragment<ChatInteractiveBinding>() {

    val viewModelLazy = superViewModels<InteractiveChatViewModel>()

    /**
     * Reads the arguments once, on first access, and yields null when the "/intent" entry is
     * missing or is not an InteractChatIntent.
     */
    val enterIntentLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable("/intent") as? InteractChatIntent
    }

    /**
     * The adapter's link callback passes both the tapped message and the URL to the view model.
     */
    val adapterLazy = lazy {
        InteractiveMessageAdapter {
            message,url ->
            interactiveViewModel.handleMessageLink(message, url)
        }
    }

    val adapter: InteractiveMessageAdapter
        get() = adapterLazy.value

    val viewModel: InteractiveChatViewModel
        get() = interactiveViewModel
    val enterIntent: InteractChatIntent?
        get() = enterIntentLazy.value
    val interactiveViewModel: InteractiveChatViewModel
        get() = viewModelLazy.value

    override fun getLayoutResId() = R.layout.message_fragment_chat_interactive

    override fun onInitialize() {
        super.onInitialize()
        setupRecyclerView()
        initRefreshListener()
    }

    // Pull-to-refresh loads older messages before the last item in the adapter
    fun initRefreshListener() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadMoreList(adapter.data.lastOrNull()?.id)
        }
    }

    /**
     * Load-more is turned off, so paging happens only through pull-to-refresh.
     */
    fun setupRecyclerView() = binding.run {
        refreshLayout.setEnableLoadMore(false)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter

        // 初始化曝光统计上报 工具类
        ExposeHelper(
            lifecycle,
            recyclerView,
            mVisiblePercent = 1f
        ).addExposeHandler(object : StateExposureTracker() {
            // With mVisiblePercent at 1f, only positions whose rows are fully visible should
            // arrive here; getOrNull skips positions beyond the current data.
            override fun onExposed(posList: List<Int>) {
                posList.forEach {
                    adapter.data.getOrNull(it)?.let { message ->
                        ChatStatisticsReporter.reportShow(message.id, 3, 0)
                    }
                }
            }
        })
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        viewModel.conversationLiveData.observeNonNull({
            onConversationReady(it)
        }, {
            onMessageLoadError(it)
        })
        viewModel.messageListLiveData.observeNonNull({
            // The view model's list is shown reversed: [a, b, c] becomes [c, b, a], so the refresh
            // listener's lastOrNull() is the view model's first item, a.
            adapter.setNewInstance(it.reversed().toMutableList())
            // Success and failure both stop the refresh indicator, so it never stays spinning.
            binding.refreshLayout.finishRefresh(true)
        }, {
            this@InteractiveChatFragment.logD("onInitializeAfter() messageListLiveData:${it}")
            reportError(it)
            binding.refreshLayout.finishRefresh(false)
        })
        // The view model observes the fragment lifecycle until onDestroy removes it.
        lifecycle.addObserver(viewModel)

        val targetUid = enterIntent?.userId
        // An empty user id is treated the same as a missing one.
        if (targetUid.isNullOrEmpty()) {
            viewModel.setUp(UserType.INTERACTIVE_MESSAGE.type)
        } else {
            viewModel.startChat(targetUid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    fun onConversationReady(conversation: IMConversation) {
        viewModel.reload()
        (activity as? InteractiveChatActivity)?.updateTitle(conversation)
    }

    fun onMessageLoadError(throwable: Throwable) {
        (activity as? InteractiveChatActivity)?.onLoadError(throwable)
    }
}
