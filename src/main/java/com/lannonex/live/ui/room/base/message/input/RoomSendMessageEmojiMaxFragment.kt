/*
 * Shows the large emoji panel of a room and caches its list per chat type in the room's storage
 * service. On start, the chat type is taken from the arguments. If a list is already stored, it is
 * shown directly; otherwise the refresh helper loads one through the view model, and its
 * interceptor stores the result. Taps forward the item at that position to emojiClickListener.
 */
package com.lannonex.live.ui.room.base.message.input

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.model.room.message.EmojiBean
import com.lannonex.live.data.model.room.message.RoomMessageEmojiMaxBean
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomStorageService
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveRoomSendMessageEmojiMaxFragmentBinding
import logging.LogWriter
import app.recycler.ItemAdapter

/**
 * 普通表情
 */
@AndroidEntryPoint
@Route(path = "/live/room/message/emoji/max")
class RoomSendMessageEmojiMaxFragment :
    Hilt_RoomSendMessageEmojiMaxFragment<LiveRoomSendMessageEmojiMaxFragmentBinding>(),
    ListRefreshHelper.ListRefreshOwner<RoomMessageEmojiMaxBean> {

    private val viewModel: RoomSendMsgEmojiMaxViewModel by superViewModels()
    private val adapter: RoomEmojiMaxAdapter by lazy { RoomEmojiMaxAdapter() }


    /**
     * Cache key for every chat type other than "ROOM_RABBIT", so the rabbit room's list is kept
     * apart from the normal one.
     */
    private val listKey = "emoji_max_list_key"

    private val rabbitListKey = "emoji_max_list_rabbit_key"

    /**
     * Set by the host to receive the tapped emoji; while it is null, taps do nothing.
     */
    var emojiClickListener: ((EmojiBean) -> Unit)? = null

    override fun getLayoutResId() = R.layout.live_room_send_message_emoji_max_fragment

    /**
     * Empty when there are no arguments or the key is absent, for example after newInstance() is
     * called without a value.
     */
    private val facialUseChannelType: String
        get() {
            return arguments?.getString(KEY_FACIAL_USE_CHANNEL) ?: ""
        }

    val refreshHelper: ListRefreshHelper<RoomMessageEmojiMaxBean> by lazy {
        buildRefreshHelper(viewModel).apply {
            // Caches every non-null list the helper receives under the key for the current chat
            // type, so a later onInitialize can skip loading.
            addOnDataInterceptor { _, iListData ->
                val data = iListData.getList()
                if (data != null) {
                    LogWriter.logI("ksjksjksj", "buildRefreshHelper::${facialUseChannelType}")
                    currentRoomContext?.getRoomStorageService()
                        ?.putValue(if (viewModel.chatType == "ROOM_RABBIT") rabbitListKey else listKey, data)
                }
                false
            }
        }
    }

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout
    override fun getDataList(): ItemAdapter<RoomMessageEmojiMaxBean> = adapter

    override fun onInitialize() {
        super.onInitialize()

        binding.recyclerView.adapter = adapter
        // Pull and load-more gestures are off, so the list loads only once, through
        // refreshAndShowLoading.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        // Must run before the cache lookup below so reading uses the same key the interceptor
        // writes with; e.g. chat type "ROOM_RABBIT" reads emoji_max_list_rabbit_key.
        if (facialUseChannelType.isNotEmpty()) viewModel.chatType = facialUseChannelType

        // A missing value or one that is not a List gives null, which triggers a fresh load.
        val list =
            currentRoomContext?.getRoomStorageService()
                ?.getStoredValue(if (viewModel.chatType == "ROOM_RABBIT") rabbitListKey else listKey) as? List<RoomMessageEmojiMaxBean>
        if (list != null) {
            adapter.setData2(list)
        } else {
            refreshHelper.refreshAndShowLoading()
        }

        adapter.setItemClickListener { adapter, _, position ->
            adapter.getItems().getOrNull(position)?.let {
                emojiClickListener?.invoke(it)
            }
        }
    }

    companion object {
        private const val KEY_FACIAL_USE_CHANNEL = "facialUseChannelType"
        fun newInstance(facialUseChannelType: String = ""): RoomSendMessageEmojiMaxFragment {
            val fragment = RoomSendMessageEmojiMaxFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_FACIAL_USE_CHANNEL, facialUseChannelType)
            }
            return fragment
        }
    }

}
