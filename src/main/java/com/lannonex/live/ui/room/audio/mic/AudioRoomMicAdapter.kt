/*
 * Shows an audio room's mic seats as a RecyclerView list with three row kinds: host (type 1),
 * guest (type 2) and a flash divider (type 3). loadData turns a MicSeatInfo list into
 * AudioMicSeatItem rows, adds flash and waiting placeholders by mode string, sizes rows from
 * screenWidth, and either swaps the data outright or diffs it. Small updates travel as integer
 * payloads: 1 lock, 2 mute, 3 gift count, 4 light/dark, 5 expression game. Emoji playback state
 * lives in two maps keyed by user id, filled by onExpressionGamePlay and read and pruned by
 * bindExpressionGame, loadData and the player callbacks. Several methods touch recyclerView, so
 * they need the adapter attached.
 */
package com.lannonex.live.ui.room.audio.mic

import app.recycler.ListenerMultiItemAdapter
import com.lannonex.utils.ktx.dp
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.player.PlayerException
import com.lannonex.base.support.player.PlayerState
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.core.component.ClearableComponent
import com.lannonex.live.R
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.data.model.room.message.EmojiBean
import com.lannonex.live.support.live.core.rtc.AudioVolume
import com.lannonex.live.ui.room.audio.mic.model.AudioMicSeatItem
import com.lannonex.live.ui.room.base.message.list.items.expression_game.ExpressionGameView
import com.lannonex.utils.ktx.formatKilo
import com.lannonex.widget.IconFontView
import com.lannonex.widget.WaveView
import logging.Loggable
import player.PlayerEventListener
import com.lannonex.base.R as MR

/**
 * screenWidth is the base for every row width and padding, scaled against a reference width of 343
 * in calculateLayoutSizes.
 */
class AudioRoomMicAdapter(
    isLightMode: Boolean = true,
    private val screenWidth: Int,
    // 礼物数量是否显示
    isShowGiftCount: Boolean = true
) : ListenerMultiItemAdapter<AudioMicSeatItem, BaseViewHolder>(), Loggable, ClearableComponent {
    companion object

    /**
     * Changing the mode notifies every row with payload 4; host and guest rows recolour and flash
     * rows swap their icon, without a full rebind.
     */
    var lightMode: Boolean = isLightMode
        set(value) {
            field = value
            notifyItemRangeChanged(0, data.size, 4)
        }

    /**
     * Assigning this directly refreshes no rows; onGiftCountStateChange sets it and notifies them.
     */
    var showGiftCount: Boolean = isShowGiftCount

    /**
     * These six values are written by calculateLayoutSizes and applied by applyItemLayout; they
     * stay 0 until loadData has run once.
     */
    private var guestItemWidth: Int = 0
    private var hostItemWidth: Int = 0
    private var flashPaddingStart: Int = 0
    private var flashPaddingEnd: Int = 0
    private var guestPaddingEnd: Int = 0
    private var hostPaddingEnd: Int = 0

    /**
     * Starts as "SOLO" while loadData defaults to "ONE_PLUS_N", so a first call with the default
     * counts as a mode change and goes through setNewInstance.
     */
    private var micMode: String = "SOLO"
    /**
     * Pending or playing emoji per user id, kept across rebinds until it ends, fails, or its user
     * leaves the seat list.
     */
    private val emojiByUserId: MutableMap<String, EmojiBean> = LinkedHashMap()
    /**
     * Data index of the seat when its emoji was requested; bindExpressionGame drops the emoji if
     * the row is later bound at another position.
     */
    private val positionByUserId: MutableMap<String, Int> = LinkedHashMap()

    /**
     * 麦块数据
     */
    class DiffCallback :
        DiffUtil.ItemCallback<AudioMicSeatItem>() {

        // Rows match when their types agree and their user ids agree; empty seats with no user
        // info compare null to null, so two empty seats of one type count as the same item.
        override fun areItemsTheSame(
            oldItem: AudioMicSeatItem,
            newItem: AudioMicSeatItem
        ): Boolean {
            if (oldItem.itemType != newItem.itemType) return false
            return oldItem.seatInfo?.userInfo?.userId == newItem.seatInfo?.userInfo?.userId
        }

        override fun areContentsTheSame(
            oldItem: AudioMicSeatItem,
            newItem: AudioMicSeatItem
        ): Boolean {
            // Two host rows at different list positions with the same empty or occupied state
            // always count as changed, so they rebind; bindHostItem shows the empty-host label
            // only at position 0, which depends on position.
            if (oldItem.itemType == 1 && newItem.itemType == 1) {
                val oldPosition = oldItem.adapterPosition
                val newPosition = newItem.adapterPosition
                if (oldPosition != newPosition) {
                    if (oldItem.seatInfo?.isEmptySeat() == newItem.seatInfo?.isEmptySeat()) {
                        return false
                    }
                }
            }
            // Only these six fields are compared. Emoji changes reach rows through the numeric
            // payloads instead.
            return (oldItem.seatInfo?.isMuteMic() == newItem.seatInfo?.isMuteMic())
                    && (oldItem.seatInfo?.magicVal == newItem.seatInfo?.magicVal)
                    && (oldItem.seatInfo?.isLockMic() == newItem.seatInfo?.isLockMic())
                    && (oldItem.seatInfo?.userInfo?.remarkOrNickName == newItem.seatInfo?.userInfo?.remarkOrNickName)
                    && (oldItem.seatInfo?.userInfo?.uAvatar == newItem.seatInfo?.userInfo?.uAvatar)
                    && (oldItem.seatInfo?.userInfo?.avatarDecorationUrlForList == newItem.seatInfo?.userInfo?.avatarDecorationUrlForList)
        }

        // Sends payload 2 only when mute flipped and avatar and decoration stayed the same, so
        // just the mute icon refreshes; otherwise it returns the base result, and a null payload
        // means a full bind.
        override fun getChangePayload(oldItem: AudioMicSeatItem, newItem: AudioMicSeatItem): Any? {
            val avatarChanged = (oldItem.seatInfo?.userInfo?.uAvatar != newItem.seatInfo?.userInfo?.uAvatar)
                    || (oldItem.seatInfo?.userInfo?.avatarDecorationUrlForList != newItem.seatInfo?.userInfo?.avatarDecorationUrlForList)
            val muteChanged = oldItem.seatInfo?.isMuteMic() != newItem.seatInfo?.isMuteMic()
            return when {
                // 只有静音状态变化
                avatarChanged.not() && muteChanged -> 2
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }

    /**
     * Each type number maps to its layout; the same numbers are the itemType values of
     * AudioMicSeatItem and the cases in convert and applyItemLayout.
     */
    init {
        addItemType(3, R.layout.live_room_audio_mic_list_flash_item)
        addItemType(1, R.layout.live_room_audio_mic_list_host_item)
        addItemType(2, R.layout.live_room_audio_mic_list_guest_item)
        setDiffCallback(DiffCallback())
    }

    /**
     * Width and padding are applied before binding because a recycled holder may carry sizes from
     * an earlier mode.
     */
    override fun convert(holder: BaseViewHolder, item: AudioMicSeatItem) {
        applyItemLayout(holder)
        when (holder.itemViewType) {
            1 -> {
                bindHostItem(holder, item)
            }

            2 -> {
                bindGuestItem(holder, item)
            }

            3 -> {
                bindFlashItem(holder, item)
            }
        }
    }

    /**
     * A payload list can hold several entries and each one is applied in order; host rows ignore
     * 1, guest rows ignore 3, and flash rows react only to 4.
     */
    override fun convert(holder: BaseViewHolder, item: AudioMicSeatItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        when (item.itemType) {
            // 房主位
            1 -> {
                payloads.forEach { payload ->
                    when (payload) {
                        // 静音状态
                        2 -> bindMuteState(holder, item)
                        // 礼物数量
                        3 -> bindGiftCount(holder, item)
                        // 明暗模式
                        4 -> updateHostColors(holder, item)
                        // 表情游戏
                        5 -> bindExpressionGame(holder, item, true)
                    }
                }
            }

            // 游客位
            2 -> {
                payloads.forEach { payload ->
                    when (payload) {
                        // 麦位锁定
                        1 -> bindGuestLock(holder)
                        // 静音状态
                        2 -> bindMuteState(holder, item)
                        // 明暗模式
                        4 -> updateGuestColors(holder, item)
                        // 表情游戏
                        5 -> bindExpressionGame(holder, item, true)
                    }
                }
            }

            // 闪电位
            3 -> {
                payloads.forEach { payload ->
                    when (payload) {
                        4 -> bindFlashItem(holder, item)
                    }
                }
            }
        }
    }

    /**
     * One lock flag shared by every guest row, set by onMicLockStateChanged and read by
     * bindGuestLock.
     */
    private var micLocked = false

    /**
     * 上麦房麦块变化
     */
    fun loadData(originalList: List<MicSeatInfo>?, micModeType: String = "ONE_PLUS_N", onLoaded: Runnable? = null) {
        /**
         * 清理逻辑
         * 模式切换直接执行清理
         * 麦位列表为空直接清理
         * 否则清理已不在麦位上的用户的表情
         */
        val modeChanged = micMode != micModeType
        // A mode change drops all emoji state, because the row layout and positions are rebuilt.
        if (modeChanged) {
            emojiByUserId.clear()
            positionByUserId.clear()
        } else {
            // A null or empty seat list means nobody is seated, so every emoji entry goes.
            if (originalList.isNullOrEmpty()) {
                emojiByUserId.clear()
                positionByUserId.clear()
            } else {
                // User ids of occupied seats; an emoji whose user is not among them is removed
                // below.
                val uids = originalList.filter { !it.isEmptySeat() }
                    .map { it.userInfo?.userId }
                // 删除UID
                emojiByUserId.entries.toList().forEach {
                    // Entries are copied with toList first, since removeUserEmoji changes the map
                    // during the loop.
                    if (!uids.contains(it.key)) {
                        removeUserEmoji(it.key)
                    }
                }
            }
        }

        micMode = micModeType

        /**
         * 更新匹配数据逻辑
         **/
        val list = originalList?.map {
            // One row per seat in input order; the flash and waiting rows are added afterwards.
            AudioMicSeatItem(it)
        }?.toMutableList() ?: mutableListOf()

        // Counts are taken before placeholders are added; guestCount then grows with any waiting
        // seat so calculateLayoutSizes sees the final number.
        var hostCount = list.filter { it.itemType == 1 }.size
        var guestCount = list.filter { it.itemType == 2 }.size

        // The index is clamped to the last index, so a flash row never goes at the very end. With
        // one host row and index 1, the clamp gives 0 and the flash lands before that host; with
        // three rows, index 1 stays 1.
        val addFlashToList: (Int) -> Unit = { index ->
            val safeIndex = if (list.isNotEmpty()) index.coerceAtMost(list.size - 1) else 0
            list.add(safeIndex, AudioMicSeatItem(null, false))
        }
        when (micModeType) {
            "SOLO" -> {
                //单排
            }

            "ONE_PLUS_ONE" -> {
                // 1+1模式处理：如果有房主但是没有游客位，直接把闪电位补到中间
                if (hostCount > 0 && guestCount == 0) {
                    // A host with no guests gets a flash row after position 1 or, for a single
                    // row, at 0.
                    addFlashToList(1)
                }
            }

            "ONE_PLUS_N" -> {
                // 游客位少于4个时补充一个等候位
                if (guestCount < 4) {
                    // Fewer than 4 guests: a waiting seat with no seat info is appended. For
                    // example, 3 guests become 4, and calculateLayoutSizes then takes its
                    // 4-or-more branch.
                    list.add(AudioMicSeatItem(null, true))
                    guestCount++
                }
                // The flash row is added in every ONE_PLUS_N case, after the waiting seat has been
                // appended.
                addFlashToList(1)
            }

            "TWO_PLUS_N" -> {
                // 游客位少于3个时补充一个等候位
                if (guestCount < 3) {
                    // Same idea as ONE_PLUS_N but with a limit of 3 guests, and the flash row goes
                    // at index 2.
                    list.add(AudioMicSeatItem(null, true))
                    guestCount++
                }
                addFlashToList(2)
            }
        }

        // Final positions are stored only after all inserts, because DiffCallback compares them
        // for host rows.
        list.forEachIndexed { index, item ->
            item.adapterPosition = index
        }

        // Runs before the data is published so the binds that follow read the new sizes.
        calculateLayoutSizes(guestCount, micModeType)

        /**
         * 模式切换时不使用DiffUtil
         */
        if (modeChanged) {
            // On a mode change the list is replaced without diffing, so every row binds fresh and
            // onLoaded runs at once.
            setNewInstance(list)
            onLoaded?.run()
        } else {
            // Diffed update; onLoaded is handed to setDiffNewData instead of being run here.
            setDiffNewData(list, onLoaded)
            // Rows whose contents compare equal are not bound again, so attached holders get the
            // new width and padding here directly.
            for (i in 0 until itemCount) {
                recyclerView.findViewHolderForAdapterPosition(i)?.let {
                    it as? BaseViewHolder
                }?.let { viewHolder -> applyItemLayout(viewHolder) }
            }
        }
    }

    /**
     * 清理动画
     */
    private fun releaseExpressionGame(holder: BaseViewHolder) {
        // Only host and guest layouts have the expression view; the listener is cleared so the
        // next bind installs a fresh one for its item.
        when (holder.itemViewType) {
            1,
            2 -> {
                val bubbleGameView = holder.getViewOrNull<ExpressionGameView>(R.id.expression) ?: return
                bubbleGameView.player.playerEventListener = null
                bubbleGameView.stop()
            }
        }
    }

    //region  Create item ViewHolder
    /**
     * 创建房主的Item
     */
    private fun bindHostItem(holder: BaseViewHolder, item: AudioMicSeatItem) {
        val micStatusTV = holder.getView<IconFontView>(R.id.iv_mic)
        val bgConstraintLayout = holder.getView<ConstraintLayout>(R.id.cl_mic_bg)
        val nameTv = holder.getView<TextView>(R.id.tv_host_name)
        val ivAvatar = holder.getView<AvatarView>(R.id.iv_avatar)

        // A missing seatInfo counts as an empty seat.
        val isEmptySeat = item.seatInfo?.isEmptySeat() ?: true
        if (item.seatInfo != null && !isEmptySeat) {
            nameTv.visibility = View.VISIBLE
            ivAvatar.visibility = View.VISIBLE
            micStatusTV.visibility = View.INVISIBLE
            bgConstraintLayout.visibility = View.INVISIBLE
            ivAvatar.loadData(
                item.seatInfo?.userInfo?.uAvatar,
                item.seatInfo?.userInfo?.avatarDecorationUrlForList
            )
            nameTv.text = item.seatInfo?.userInfo?.remarkOrNickName
        } else {
            ivAvatar.visibility = View.INVISIBLE
            micStatusTV.visibility = View.VISIBLE
            bgConstraintLayout.visibility = View.VISIBLE
            nameTv.text = holder.itemView.context.getText(R.string.live_room_mic_seat_host_name).toString()
            // An empty host seat shows the host label only in the first position; other empty host
            // seats hide the name entirely.
            nameTv.visibility =
                if (holder.adapterPosition == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        /**
         * 麦状态
         * 锁定，开启
         */
        micStatusTV.setText(
            if (item.seatInfo?.isLockMic() == true) {
                MR.string.base_ic_lock
            } else {
                MR.string.base_ic_mic_open_full
            }
        )

        // The same helpers serve payloads 4, 3, 2 and 5, so a full bind and a partial update give
        // the same result.
        updateHostColors(holder, item)
        bindGiftCount(holder, item)
        bindMuteState(holder, item)
        bindExpressionGame(holder, item)
    }

    /**
     * 控制礼物显示
     */
    private fun bindGiftCount(holder: BaseViewHolder, item: AudioMicSeatItem) {
        val isEmptySeat = item.seatInfo?.isEmptySeat() ?: true
        val giftCountTv = holder.getView<TextView>(R.id.tv_host_gift)
        // Even when shown, the count is hidden on empty seats; the text is set in both cases.
        if (showGiftCount) {
            giftCountTv.isVisible = !isEmptySeat
            giftCountTv.text = item.seatInfo?.magicVal.formatKilo()
        } else {
            giftCountTv.isVisible = false
        }
    }

    /**
     * 更新房主麦位图标/文字颜色
     */
    private fun updateHostColors(holder: BaseViewHolder, item: AudioMicSeatItem) {
        val micStatusTV = holder.getView<IconFontView>(R.id.iv_mic)
        val bgConstraintLayout = holder.getView<ConstraintLayout>(R.id.cl_mic_bg)
        bgConstraintLayout.setBackgroundResource(getSeatBackgroundRes())
        val nameTv = holder.getView<TextView>(R.id.tv_host_name)
        holder.getView<TextView>(R.id.tv_host_gift).setBackgroundResource(
            if (lightMode) {
                MR.drawable.base_shape_33000000_9dp
            } else {
                MR.drawable.base_shape_33ffffff_9dp
            }
        )
        // Unlike the bind methods, a null seatInfo here picks the occupied-seat text colour,
        // because the fallback is false.
        nameTv.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                getSeatTextColor(item.seatInfo?.isEmptySeat() ?: false)
            )
        )
        micStatusTV.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (lightMode) {
                    MR.color.base_color_33000000
                } else {
                    MR.color.base_color_33FFFFFF
                }
            )
        )
    }

    /**
     * 创建游客的Item
     */
    private fun bindGuestItem(holder: BaseViewHolder, item: AudioMicSeatItem) {
        val bgConstraintLayout = holder.getView<ConstraintLayout>(R.id.cl_mic_bg)
        val nameTv = holder.getView<TextView>(R.id.tv_guest_name)
        val ivAvatar = holder.getView<AvatarView>(R.id.iv_avatar)
        val micStatusTV = holder.getView<IconFontView>(R.id.iv_guest)

        // Empty or placeholder guest seats show the status icon and background and clear the name.
        if (item.seatInfo == null || item.seatInfo.isEmptySeat()) {
            ivAvatar.visibility = View.INVISIBLE
            micStatusTV.visibility = View.VISIBLE
            bgConstraintLayout.visibility = View.VISIBLE
            nameTv.text = ""
        } else {
            ivAvatar.visibility = View.VISIBLE
            micStatusTV.visibility = View.INVISIBLE
            bgConstraintLayout.visibility = View.INVISIBLE
            ivAvatar.loadData(
                item.seatInfo.userInfo?.uAvatar,
                item.seatInfo.userInfo?.avatarDecorationUrlForList
            )
            nameTv.text = item.seatInfo.userInfo?.remarkOrNickName
        }

        // Waiting seats hide the name row; other guest seats keep it visible even when the name is
        // empty.
        nameTv.visibility = if (item.isGuestWait) {
            View.GONE
        } else {
            View.VISIBLE
        }
        updateGuestColors(holder, item)
        bindGuestLock(holder)
        bindMuteState(holder, item)
        bindExpressionGame(holder, item)
    }

    /**
     * Only host rows act on payload 3. An exception from the notify call is logged and not
     * rethrown.
     */
    fun onGiftCountStateChange(show: Boolean) {
        this.showGiftCount = show
        try {
            notifyItemRangeChanged(0, itemCount, 3)
        } catch (e: Exception) {
            logE("onGitCountStateChange() catch:${e.message}")
        }
    }

    /**
     * Only guest rows act on payload 1, and all guest rows pick up the shared flag.
     */
    fun onMicLockStateChanged(isLock: Boolean) {
        logD("onMicLockStateChanged() isLocked:$isLock")
        this.micLocked = isLock
        try {
            notifyItemRangeChanged(0, itemCount, 1)
        } catch (e: Exception) {
            logE("onGuestMicLockStateChanged() catch:${e.message}")
        }
    }

    /**
     * 更新嘉宾麦位图标/文字颜色
     */
    private fun updateGuestColors(holder: BaseViewHolder, item: AudioMicSeatItem) {
        val bgConstraintLayout = holder.getView<ConstraintLayout>(R.id.cl_mic_bg)
        bgConstraintLayout.setBackgroundResource(getSeatBackgroundRes())
        val nameTv = holder.getView<TextView>(R.id.tv_guest_name)
        val micStatusTV = holder.getView<IconFontView>(R.id.iv_guest)

        nameTv.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                getSeatTextColor(item.seatInfo?.isEmptySeat() ?: false)
            )
        )
        micStatusTV.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (lightMode) {
                    MR.color.base_color_33000000
                } else {
                    MR.color.base_color_33FFFFFF
                }
            )
        )
    }

    /**
     * 闪电麦位
     */
    @Suppress("UNUSED_PARAMETER")
    private fun bindFlashItem(holder: BaseViewHolder, item: AudioMicSeatItem) {
        // Only the icon follows the light or dark mode; the row's data is not read.
        val ivFlash = holder.getView<ImageView>(R.id.iv_flash)
        ivFlash.setImageResource(
            if (lightMode) {
                R.drawable.live_room_audio_mic_list_ic_flash_light
            } else {
                R.drawable.live_room_audio_mic_list_ic_flash_dark
            }
        )
    }

    private fun bindGuestLock(holder: BaseViewHolder) {
        val micStatusTV = holder.getView<IconFontView>(R.id.iv_guest)
        // Every guest row shows the lock when micLocked is set, whatever its own seat says;
        // otherwise it shows the sofa icon.
        micStatusTV.setText(if (micLocked) MR.string.base_ic_lock else MR.string.base_ic_audio_sofa)
    }

    private fun bindMuteState(holder: BaseViewHolder, item: AudioMicSeatItem) {
        // The mute badge shows only when isMuteMic is true; a null seatInfo hides it.
        holder.setVisible(R.id.iv_mic_mute, item.seatInfo?.isMuteMic() == true)
    }
    //endregion

    //region Expression game 期望游戏相关

    fun onExpressionGamePlay(uid: String?, bean: EmojiBean) {
        // The emoji goes to the first row whose user id matches; a uid on no seat, or a null uid,
        // stores nothing.
        val block: () -> Unit = {
            try {
                if (uid != null) {
                    val item = data.firstOrNull { it.seatInfo?.userInfo?.userId == uid }
                    val position = data.indexOf(item)
                    if (item != null && position >= 0) {
                        emojiByUserId[uid] = bean
                        positionByUserId[uid] = position
                        // The header count is added because notify positions count header rows and
                        // data indexes do not.
                        notifyItemChanged(position + headerLayoutCount, 5)
                    }
                }
            } catch (e: Exception) {
                logE("onExpressionGamePlay() catch:${e.message}")
            }
        }
        // 布局计算中不能刷新，延后执行
        if (recyclerView.isComputingLayout) {
            // Notifying while RecyclerView computes layout throws, so the update waits for the
            // next loop pass.
            recyclerView.post { block() }
        } else {
            block()
        }
    }


    private fun bindExpressionGame(
        holder: BaseViewHolder,
        item: AudioMicSeatItem,
        isPayload: Boolean = false
    ) {
        val bubbleGameView = holder.getView<ExpressionGameView>(R.id.expression)
        // The listener is installed only once per view and captures the item bound at that moment;
        // releaseExpressionGame clears it on recycle.
        if (bubbleGameView.player.playerEventListener == null) {
            bubbleGameView.player.playerEventListener = object : PlayerEventListener {
                override fun onPlayerStateChanged(isRelease: Boolean, state: PlayerState) {
                    super.onPlayerStateChanged(isRelease, state)
                    // Cleanup happens only if the view still shows the stored emoji, so a newer
                    // emoji for the same user keeps its entry.
                    if (state == PlayerState.ENDED) {
                        val uid = item.seatInfo?.userInfo?.userId
                        if (bubbleGameView.message == emojiByUserId[uid]) {
                            bubbleGameView.onPlayEnd()
                            removeUserEmoji(item.seatInfo?.userInfo?.userId)
                            // The view is hidden 2000 ms later unless a new emoji for that user
                            // has been stored in the meantime.
                            bubbleGameView.imageView.postDelayed({
                                if (emojiByUserId.containsKey(uid).not()) {
                                    bubbleGameView.isVisible = false
                                }
                            }, 2000)
                        }
                    }
                }

                // On a playback error the emoji is dropped and the view hidden at once.
                override fun onPlayerError(error: PlayerException) {
                    super.onPlayerError(error)
                    removeUserEmoji(item.seatInfo?.userInfo?.userId)
                    bubbleGameView.isVisible = false
                }
            }
        }

        val uid = item.seatInfo?.userInfo?.userId
        // 记录之前位置
        val prevPos = positionByUserId[uid]
        val adapterPosition = holder.adapterPosition
        // An emoji survives only if the row binds at the position recorded when it was requested.
        // A seat that moved, or a bind with no record, clears it.
        if (prevPos == null || prevPos != adapterPosition) {
            // 不相等则清理数据
            removeUserEmoji(uid)
        }
        // Empty seats always stop and hide the game view.
        if (item.seatInfo?.isEmptySeat() == true) {
            bubbleGameView.stop()
            bubbleGameView.isVisible = false
        } else {
            // If no emoji is stored, the view stays hidden, so a recycled view never shows another
            // user's emoji.
            if (emojiByUserId.containsKey(uid).not()) {
                // 不是回收重复使用
                bubbleGameView.isVisible = false
            } else {
                //还在存储中进行开启
                if (isPayload) {
                    // A payload-5 bind restarts playback even if something is playing, so a new
                    // emoji replaces the old one.
                    bubbleGameView.stop()
                    bubbleGameView.play(true, emojiByUserId[uid])
                } else if (bubbleGameView.player.isPlaying.not() && bubbleGameView.message != emojiByUserId[uid]) {
                    bubbleGameView.play(true, emojiByUserId[uid])
                }
            }
        }
    }

    /**
     * Clears both maps together so an emoji and its position never remain out of step.
     */
    private fun removeUserEmoji(uid: String?) {
        emojiByUserId.remove(uid)
        positionByUserId.remove(uid)
    }
    //endregion

    /**
     * 更新麦位音量动画值
     */
    private var speakerVolumes: List<AudioVolume>? = null
    /**
     * Called with speaker volume lists; the latest list is kept for updateWave.
     */
    fun onMicVolumeChanged(speakers: List<AudioVolume>?) {
        logD("onMicVolumeChanged() speakers:${speakers?.size}")
        // Returns early when both the new and the last list are empty; the first empty list after
        // speech still runs once and stops every wave.
        if (speakers.isNullOrEmpty() && speakerVolumes.isNullOrEmpty()) return
        speakerVolumes = speakers
        // Only attached rows have a holder; off-screen rows pick up nothing here.
        repeat(itemCount) { index ->
            val holder =
                recyclerView.findViewHolderForAdapterPosition(index) as? BaseViewHolder ?: return@repeat
            getItemOrNull(holder.absoluteAdapterPosition)?.let {
                updateWave(holder, it)
            }
        }
    }

    /**
     * The seat's login is matched against AudioVolume.userId, not the user id used by the emoji
     * maps.
     */
    private fun updateWave(holder: BaseViewHolder, item: AudioMicSeatItem) {
        val waveView = holder.getViewOrNull<WaveView>(R.id.waveView)
        val userId = item.seatInfo?.login
        if (!userId.isNullOrEmpty()) {
            val maxVolume = speakerVolumes?.firstOrNull {
                it.userId == userId
            }?.volume ?: 0
            // A volume of 11 starts the wave; 10, or a user absent from the list (taken as 0),
            // stops it.
            if (maxVolume > 10) {
                waveView?.start()
            } else {
                waveView?.stopRepeat()
            }
        } else {
            waveView?.stopRepeat()
        }
    }

    /**
     * 回收时释放表情游戏
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        // Releases the emoji player of a holder leaving the screen; the stored emoji stays and
        // replays if the seat is bound again at the same position.
        super.onViewRecycled(holder)
        releaseExpressionGame(holder)
    }

    /**
     * Releases the game views of attached rows; the emoji maps are left as they are.
     */
    override fun onCleared() {
        for (i in 0 until itemCount) {
            val holder = recyclerView.findViewHolderForAdapterPosition(i) as? BaseViewHolder ?: continue
            releaseExpressionGame(holder)
        }
    }

    /**
     * 获取麦位在主麦位中的位置
     */
    fun getHostSeatIndex(position: Int): Int {
        val hosts = data.filter { it.itemType == 1 }
        val target = data.elementAt(position)
        return hosts.indexOf(target)
    }

    //region  Utils
    /**
     * 每个Item需要布局调整的统一处理
     */
    private fun applyItemLayout(holder: BaseViewHolder) {
        // Flash rows get padding only; their width comes from their layout.
        when (holder.itemViewType) {
            2 -> {
                holder.itemView.layoutParams.width = guestItemWidth
                holder.itemView.setPadding(0, 0, guestPaddingEnd, 0)
            }

            1 -> {
                holder.itemView.layoutParams.width = hostItemWidth
                holder.itemView.setPadding(0, 0, hostPaddingEnd, 0)
            }

            3 -> {
                holder.itemView.setPadding(flashPaddingStart, 0, flashPaddingEnd, 0)
            }
        }
    }

    /**
     * 根据不同的麦位模式使用不同宽度
     */
    private fun calculateLayoutSizes(guestCount: Int, mode: String) {
        val baseWidth = screenWidth
        // With screenWidth 1080, hosts get 1080×76/343 → 239 px and guests 1080×55/343 → 173 px,
        // truncated.
        hostItemWidth = (baseWidth * (76f / 343f)).toInt()
        guestItemWidth = (baseWidth * (55f / 343f)).toInt()
        hostPaddingEnd = 0
        // Fields a mode does not assign keep their earlier values. SOLO sets only the host width,
        // and ONE_PLUS_ONE leaves guestPaddingEnd untouched.
        when (mode) {
            "ONE_PLUS_N" -> {
                if (guestCount < 4) {
                    // Few guests: with width 1080 the flash row gets 25 px start and 37 px end
                    // padding, and guests reuse 25 px end padding.
                    flashPaddingStart = (baseWidth * 8f / 343f).toInt()
                    flashPaddingEnd = (baseWidth * 12f / 343f).toInt()
                } else {
                    flashPaddingStart = 0
                    flashPaddingEnd = (baseWidth * 8f / 343f).toInt()
                }
                guestPaddingEnd = flashPaddingStart
            }

            "TWO_PLUS_N" -> {
                if (guestCount < 3) {
                    flashPaddingStart = (baseWidth * 8f / 343f).toInt()
                    flashPaddingEnd = (baseWidth * 12f / 343f).toInt()
                    guestPaddingEnd = flashPaddingStart
                } else {
                    // A full TWO_PLUS_N row has no padding at all, so the widths alone fill the
                    // line.
                    flashPaddingStart = 0
                    flashPaddingEnd = 0
                    guestPaddingEnd = 0
                    hostPaddingEnd = 0
                }
            }

            "SOLO" -> {
                //SOLO模式主麦位100
                hostItemWidth = 100.dp
            }

            "ONE_PLUS_ONE" -> {
                // Equal padding on both sides of the flash row.
                flashPaddingStart = (baseWidth * 8f / 343f).toInt()
                flashPaddingEnd = flashPaddingStart
            }
        }
    }

    /**
     * Empty seats get dimmer text than occupied ones, with a separate pair for each mode.
     */
    private fun getSeatTextColor(isEmpty: Boolean): Int {
        return if (lightMode) {
            if (isEmpty) {
                MR.color.base_color_66000000
            } else {
                MR.color.base_color_E5000000
            }
        } else {
            if (isEmpty) {
                MR.color.base_color_ffffff_60
            } else {
                MR.color.base_color_E5FFFFFF
            }
        }
    }

    /**
     * Seat background for empty seats, picked by the current light or dark mode.
     */
    private fun getSeatBackgroundRes(): Int {
        return if (lightMode) {
            MR.drawable.base_shape_oval_0d000000_b_08000000_1dp
        } else {
            MR.drawable.base_shape_oval_1affffff_b_0dffffff_1dp
        }
    }
    //endregion
}
