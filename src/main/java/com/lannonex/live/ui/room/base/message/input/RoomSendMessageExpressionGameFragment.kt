/*
 * Offers two game expressions, finger guessing and dice, that are built in code and shown in the
 * same layout as the large emoji panel. onInitialize attaches the adapter and turns off refresh,
 * while onLazyLoad fills the list. A tap records a statistics event for the current room and then
 * passes the game bean to onGameSelectListener.
 */
package com.lannonex.live.ui.room.base.message.input

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.live.R
import com.lannonex.live.data.model.room.message.RoomMessageEmojiGameBean
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import live.databinding.LiveRoomSendMessageEmojiMaxFragmentBinding
import live.room.statistical.RoomStatisticsReporter

/**
 * 游戏表情
 */
@Route(path = "/live/room/message/emoji/game")
class RoomSendMessageExpressionGameFragment : BaseBindingFragment<LiveRoomSendMessageEmojiMaxFragmentBinding>() {

    override fun getLayoutResId(): Int = R.layout.live_room_send_message_emoji_max_fragment

    var onGameSelectListener: ((RoomMessageEmojiGameBean) -> Unit)? = null

    /**
     * Created together with the fragment, so it exists whichever of onInitialize and onLazyLoad
     * uses it first.
     */
    private val expressionAdapter = ExpressionGameAdapter()

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadGameItems()
    }

    private fun loadGameItems() {
        // Each entry pairs an id, a localized name, a local drawable and an interact type:
        // "finger_guess" goes with FINGER_GUESSING and "dice" with DICING.
        val data = listOf<RoomMessageEmojiGameBean>(
            RoomMessageEmojiGameBean().apply {
                setId("finger_guess")
                setName(getString(com.lannonex.live.R.string.live_audio_message_finger_guess))
                setLocalImageRes(com.lannonex.live.R.drawable.live_room_send_message_finger_cut)
                setInteractExpressionType("FINGER_GUESSING")
            },
            RoomMessageEmojiGameBean().apply {
                setId("dice")
                setName(getString(com.lannonex.live.R.string.live_audio_message_dice))
                setLocalImageRes(com.lannonex.live.R.drawable.live_room_send_message_expression_game)
                setInteractExpressionType("DICING")
            },
        )
        expressionAdapter.setList(data)
    }

    override fun onInitialize() {
        super.onInitialize()

        binding.recyclerView.adapter = expressionAdapter

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        expressionAdapter.setItemClickListener { adapter, _, position ->
            val item = adapter.getItems().getOrNull(position)
            // The report sends a mutable copy of the room's statistics params, the user's role
            // name and the item id, such as "dice"; the listener is called only after reporting.
            if (item != null) {
                // 埋点
                RoomStatisticsReporter.reportLookClick(
                    currentRoomContext?.statisticalParams?.toMutableMap(),
                    currentRoomContext?.getRoomDataService()?.getRoleTypeOrDefault()?.name,
                    1,
                    item.getId()
                )
                onGameSelectListener?.invoke(item as RoomMessageEmojiGameBean)
            }
        }

    }
}
