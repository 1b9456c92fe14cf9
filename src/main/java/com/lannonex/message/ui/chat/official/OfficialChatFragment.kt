/*
 * Shows a read-only chat for official and notification accounts: input is disabled and the input
 * bar and menu panel overrides do nothing. The shared view model opens the chat either by user id
 * or by user type. For banner exposure, an ExposeHelper on the message list reports every node of
 * visible image-text messages. The adapter's first data change posts one exposure refresh 500 ms
 * later, and exposureRefreshPending lets onStart post it again if onStop removed it before it ran.
 */
package com.lannonex.message.ui.chat.official

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.user.UserType
import com.lannonex.base.data.model.message.OfficialChatIntent
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.base.support.im.IMConversation
import com.lannonex.base.support.im.data.model.OfficialImageTextMessageData
import com.lannonex.base.support.im.ui.ChatMessageAdapter
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.message.R
import com.lannonex.message.support.im.official.OfficialChatMessageAdapter
import com.lannonex.message.widget.chat.ChatInputBar
import com.lannonex.message.widget.chat.ChatInputMenuPanel
import com.lannonex.message.widget.chat.ChatLayout
import com.lannonex.message.widget.chat.ChatMessageListLayout
import app.message.binding.ChatFragmentBinding
import app.tracking.EventTracker
import ui.exposure.StateExposureTracker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/message/fragment/chat/official")
class OfficialChatFragment : Hilt_OfficialChatFragment<ChatFragmentBinding>() {

    /**
     * Created in initMessageListView and tied to the view lifecycle; null before then.
     */
    var exposeHelper: ExposeHelper? = null

    override val viewModel by superViewModels<OfficialChatViewModel>()

    val enterIntent by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable("/intent") as? OfficialChatIntent
    }

    // Type reported with banner exposure events; 4 for notification chats
    var messageType = 3

    /**
     * True from the first data load until exposureRefresh runs; onStop does not clear it.
     */
    private var exposureRefreshPending = false

    /**
     * The flag is cleared first, so a later onStart does not post the refresh again once it has
     * run.
     */
    private val exposureRefresh = Runnable {
        exposureRefreshPending = false
        exposeHelper?.refreshExposure()
    }

    override val chatLayout get() = binding.chatLayout

    override fun getLayoutResId(): Int = R.layout.message_fragment_chat

    override fun onInitialize() {
        // Set before super.onInitialize(), so the value is already in place when base
        // initialization runs; the adapter and the banner events both read it.
        if (enterIntent?.userType?.let {
                it == UserType.NOTIFICATION.type
            } == true) messageType = 4
        super.onInitialize()
    }

    override fun onInitializeBefore() {
        super.onInitializeBefore()
        val userChatId = enterIntent?.userId
        val userType = enterIntent?.userType
        // A non-empty user id wins; with no id, a user type calls setUp. For example, id "" with
        // type NOTIFICATION goes to setUp, and with neither the chat opens with target "-1".
        when {
            !userChatId.isNullOrEmpty() -> viewModel.openChat(targetId = userChatId)
            userType != null -> viewModel.setUp(userType)
            else -> viewModel.openChat(targetId = "-1")
        }

    }

    /**
     * Keeps the host's toolbar title in step with the conversation; does nothing inside any other
     * activity.
     */
    override fun onConversationChanged(conversation: IMConversation) {
        super.onConversationChanged(conversation)
        (activity as? OfficialChatActivity)?.updateTitleFromConversation(conversation)
    }

    override fun initMessageListView(messageListLayout: ChatMessageListLayout) {
        super.initMessageListView(messageListLayout)
        exposeHelper = ExposeHelper(
            viewLifecycleOwner.lifecycle, messageListLayout.recyclerView, 1.0f
        )
        exposeHelper?.addExposeHandler(
            OfficialPositionExposeListener(
                messageListLayout, this
            )
        )
    }

    /**
     * Left empty without calling super, so the base input bar setup is skipped.
     */
    override fun initInputBar(inputBar: ChatInputBar) {
    }

    /**
     * Left empty without calling super, so the base menu panel setup is skipped.
     */
    override fun initMenuPanel(menuPanel: ChatInputMenuPanel) {
    }

    override fun bindChatLayout(layout: ChatLayout) {
        // Input is turned off before the base binding runs.
        layout.setInputEnabled(false)
        super.bindChatLayout(layout)
    }

    /**
     * The error also goes to the host activity's onError, but only when the host is an
     * OfficialChatActivity.
     */
    override fun onLoadError(exception: Throwable) {
        super.onLoadError(exception)
        (activity as? OfficialChatActivity)?.onError(exception)
    }

    override fun getMessageAdapter(): ChatMessageAdapter =
        OfficialChatMessageAdapter(messageType).apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

                    private var firstChange = true

                    // Refresh exposure once, shortly after the first data load
                    override fun onChanged() {
                        super.onChanged()
                        // Only the whole-data onChanged callback triggers this, and only once per
                        // adapter.
                        if (firstChange) {
                            firstChange = false
                            exposureRefreshPending = true
                            binding.chatLayout.listLayout.recyclerView.postDelayed(exposureRefresh, 500L)
                        }
                    }

                })
            }

    override fun onStart() {
        super.onStart()
        if (exposureRefreshPending) {
            // Posts again a refresh that onStop removed before it could run.
            binding.chatLayout.listLayout.recyclerView.postDelayed(exposureRefresh, 500L)
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops the pending exposure refresh so it does not fire after stop; onStart posts it again.
        binding.chatLayout.listLayout.recyclerView.removeCallbacks(exposureRefresh)
    }

    /**
     * Turns exposed list positions into banner-show tracking events.
     */
    class OfficialPositionExposeListener(
        private val layout: ChatMessageListLayout,
        private val fragment: OfficialChatFragment,
    ) : StateExposureTracker() {

        override fun onExposed(posList: List<Int>) {
            // Reports nothing if the list's adapter is not an OfficialChatMessageAdapter.
            val adapter = layout.recyclerView.adapter as? OfficialChatMessageAdapter ?: return
            // Positions outside the data are skipped. Each node of an exposed image-text message
            // gives one event, with the node's index and url. For example, a visible message with
            // 3 nodes sends 3 events with indexes 0, 1 and 2, each carrying the fragment's
            // messageType and the message's "messageId" attribute.
            posList.forEach { position ->
                adapter.data.getOrNull(position)?.let { data ->
                    if (data.attachData is OfficialImageTextMessageData) {
                        (data.attachData as? OfficialImageTextMessageData)?.nodes?.forEachIndexed { index, node ->
                            EventTracker.trackBannerShow(
                                fragment.messageType,
                                index,
                                node.url,
                                null,
                                null,
                                data.getStringAttribute("messageId")
                            )
                        }
                    }
                }
            }
        }

    }

}
