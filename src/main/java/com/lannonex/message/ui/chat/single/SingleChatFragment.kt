/*
 * Runs a one-to-one chat screen on top of the base chat fragment: it supplies a single-chat
 * adapter, keeps the unsent input text for each chat partner, reports leave statistics and handles
 * sending and playing gifts. The user id and statistical params come from the EnterChatParams in
 * the arguments bundle. Gift results from the dialog go through viewModel.sendGiftMessage, and the
 * source it returns goes to playGift, as do gift-play actions from the adapter. The draft is
 * loaded in onInitData and saved on every pause, keyed by the user id.
 */
package com.lannonex.message.ui.chat.single

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.message.binding.ChatFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.gift.result.BaseGiveGiftResult
import com.lannonex.base.data.model.gift.result.ChatGiveGiftResult
import com.lannonex.base.data.model.message.EnterChatParams
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.support.im.ui.ChatMessageAdapter
import com.lannonex.base.support.player.PlayerState
import com.lannonex.base.support.player.combination.LightQueueCombinationPlayer
import com.lannonex.base.ui.give_gift.IGiveGiftDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.message.R
import com.lannonex.message.support.im.single.SingleChatMessageAdapter
import com.lannonex.message.ui.chat.base.BaseChatFragment
import com.lannonex.message.ui.gift.ChatGiveGiftDialogFragment
import com.lannonex.message.widget.chat.ChatLayout
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Loggable
import player.PlayerEventListener
import player.PlayerSource
import app.chat.stats.ChatStatisticsReporter
import app.tracking.EventTracker

@Route(path = "/message/fragment/chat/single")
@AndroidEntryPoint
internal class SingleChatFragment : Hilt_SingleChatFragment<ChatFragmentBinding>() {

    /**
     * The owner is the host activity, as given by ownerProducer.
     */
    override val viewModel: SingleChatViewModel by superViewModels(ownerProducer = { requireActivity() })

    override fun getLayoutResId(): Int = R.layout.message_fragment_chat

    override val chatLayout: ChatLayout get() = binding.chatLayout

    /**
     * Epoch milliseconds taken after base initialization; it stays 0 if onInitialize never ran,
     * and reportLeave receives it when the view is destroyed.
     */
    private var enterTime: Long = 0


    override fun onInitialize() {
        // This is assigned before super.onInitialize() so the params are in place for anything
        // that call triggers; it is null when the arguments hold no EnterChatParams.
        viewModel.statisticalParams = getEnterChatParams()?.statisticalParams
        super.onInitialize()
        enterTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the text typed so far, even if the fragment is never
        // resumed.
        saveInputDraft()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The leave report is sent only when statistical params were supplied.
        viewModel.statisticalParams?.let {
            ChatStatisticsReporter.reportLeave(it, enterTime)
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        adapter.setOnActionListener(object : ChatMessageAdapter.OnActionListener {
            override fun onAction(action: String, value: Any?) {
                // Only this action with a PlayerSource value is handled; all other actions and
                // values are ignored.
                if (action == "ACTION_GIFT_PLAY") {
                    (value as? PlayerSource)?.let {
                        playGift(it)
                    }
                }
            }
        })
    }

    override fun onInitData() {
        super.onInitData()
        loadInputDraft()
    }

    override fun onGiftClick() {
        val userId = getChatUserId()
        EventTracker.trackPresentSendPanel(source = 3, roomId = "", userIdBy = userId)
        val displayName = viewModel.getTargetDisplayName()
        val avatar = viewModel.getTargetUser()?.uAvatar ?: ""
        // The avatar falls back to an empty string when the target user is unknown.
        val userBean = UserBean().apply {
            login = getChatUserId()
            nickname = displayName
            headImgFileUrl = avatar
        }
        // The dialog's shared context is preselected with just this one user.
        viewModel.giveGiftContext.selectedUserList = mutableListOf(userBean.userId)
        val giveGiftListener = object : IGiveGiftDialog.GiveGiftListener {
            override fun onResult(dialog: IGiveGiftDialog, result: BaseGiveGiftResult) {
                // Results of any other type are dropped. A result without giftInfo shows an error
                // toast. If sendGiftMessage returns null, nothing is played.
                if (result !is ChatGiveGiftResult) return
                result.giftInfo ?: let {
                    showToast(com.lannonex.base.R.string.base_error_data)
                    return
                }
                val source = viewModel.sendGiftMessage(result) ?: return
                playGift(source)
            }

        }
        val builder = ChatGiveGiftDialogFragment.ChatGiveGiftDialogBuilder(
            viewModel.giveGiftContext,
            giveGiftListener
        )
        ChatGiveGiftDialogFragment().show(builder, childFragmentManager)

    }

    private val adapter by lazy { SingleChatMessageAdapter() }
    override fun getMessageAdapter(): ChatMessageAdapter = adapter

    private val inputDraftManager by lazy { InputDraftManager() }

    private fun getEnterChatParams(): EnterChatParams? {
        // Returns null when there are no arguments or the value is not EnterChatParams.
        return arguments?.getSerializable("/key/chat/params") as? EnterChatParams
    }

    /**
     * Empty when no params are present, and both draft methods return early in that case.
     */
    private fun getChatUserId(): String =
        getEnterChatParams()?.userId ?: ""


    private fun loadInputDraft() {
        if (getChatUserId().isEmpty()) return
        // The draft is read on Default, and setText switches to Main because views must be touched
        // there. A null or empty draft leaves the field unchanged.
        lifecycleScope.launch(Dispatchers.Default) {
            val draft = inputDraftManager.getDraft(getChatUserId())
            if (draft.isNullOrEmpty()) return@launch
            withContext(Dispatchers.Main) {
                chatLayout.inputBar.inputEditText.setText(draft)
            }
        }
    }

    private fun saveInputDraft() {
        if (getChatUserId().isEmpty()) return
        // The text is read here, before launching, so the background coroutine never touches the
        // view.
        val draft = chatLayout.inputBar.inputEditText.text.toString()
        lifecycleScope.launch(Dispatchers.Default) {
            inputDraftManager.putDraft(getChatUserId(), draft)
        }
    }

    private fun playGift(source: PlayerSource) {
        Loggable.logD(this, "playGift() source:$source")
        // The player is attached to the activity's content view, not to this fragment's layout.
        // Later calls find it again by its view tag.
        val contentView =
            activity?.findViewById<View>(android.R.id.content) as ViewGroup
        // Reuse the gift player already attached to the content view, otherwise create and attach one
        val subPlayer =
            contentView.findViewWithTag<View>("LightQueueCombinationPlayer")
                ?.let {
                    it as LightQueueCombinationPlayer
                }
                ?.also {
                    // Deduplication by tag: if the playing source or any queued source has the
                    // same tag, the call returns. For example, two gift-play actions for the same
                    // message tag play only once.
                    if (it.currentSource?.tag == source.tag || it.findQueued { queued -> queued.tag == source.tag } != null) {
                        Loggable.logD(this, "playGift() 当前礼物消息的动效已经加入等待队列或正在播放中")
                        return
                    }
                }
                ?: LightQueueCombinationPlayer(requireContext()).also {
                // A new player is tied to this fragment's lifecycle and plays and releases
                // automatically. It marks a gift message as played once playback is READY with
                // playWhenReady, using the current source tag as the message id when that tag is a
                // String.
                it.bindLifecycleOwner(this)
                it.setAutoPlay(true)
                it.setAutoRelease(true)
                it.setPlayerEventListener(object : PlayerEventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, newState: PlayerState) {
                        super.onPlayerStateChanged(playWhenReady, newState)
                        if (newState == PlayerState.READY && playWhenReady) {
                            (it.currentSource?.tag as? String)?.let { currentPlayGiftMessageId ->
                                viewModel.markGiftMessagePlayed(currentPlayGiftMessageId)
                            }
                        }
                    }

                })
                // This tag lets later calls find and reuse this same instance instead of stacking
                // new players.
                it.view.tag = "LightQueueCombinationPlayer"
                contentView.addView(
                    it.view,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }

        // The source is handed to the reused or the newly attached player.
        subPlayer.play(source)
    }

}
