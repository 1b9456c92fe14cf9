/*
 * A bottom bar for an audio room whose buttons open room dialogs, toggle the local mic and switch
 * to another room. The click handlers are wired once, at construction, but they reach the room
 * only through roomView, which attachFragmentHost sets and onStop clears. Handlers that need the
 * room context do nothing while no host is attached. attachFragmentHost also binds the mic icon to
 * the mute and seat streams, and the switch button to the switch handler's enabled and progress
 * streams, all tied to the host's lifecycle.
 */
package com.lannonex.live.ui.room.audio.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigateToDialogFragment
import com.lannonex.base.support.im.IMClient
import com.lannonex.live.R
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.getRoomRtcService
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.room.audio.core.RoomSwitchHelper
import com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogFragment
import com.lannonex.live.ui.room.base.menu.RoomMenuDialogFragment
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageDialogFragment
import com.lannonex.live.ui.room.base.switch_room.SwitchRoomHandler
import live.databinding.LiveRoomWidgetBottomMenuBinding
import live.room.statistical.RoomStatisticsReporter

/**
 * 房间底部操作栏：聊天输入、表情、开闭麦、私信、礼物、更多菜单与切换房间
 */
class AudioRoomBottomMenuWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), RoomChildComponent {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * construction, before initEvents runs.
     */
    private val binding = DataBindingUtil.inflate<LiveRoomWidgetBottomMenuBinding>(
        LayoutInflater.from(getContext()), R.layout.live_room_widget_bottom_menu, this, true
    )

    var roomView: RoomFragmentHost? = null

    val roomContext: RoomContext?
        get() = roomView?.roomContext

    /**
     * Looked up by the handler class's simple name on every access, so it is null until a context
     * holding that handler is attached.
     */
    private val switchHandler: SwitchRoomHandler?
        get() = roomContext?.getHandler(SwitchRoomHandler::class.java.simpleName)

    init {
        initEvents()
    }

    override fun attachFragmentHost(host: RoomFragmentHost) {
        roomView = host
        // Gives the data-bound layout the host's lifecycle; the observers below use the same
        // owner, so they stop with it.
        binding.lifecycleOwner = host.lifecycleOwner
        // Without a room context nothing is observed and the unread icon is not refreshed.
        val context = roomContext ?: return
        context.getRoomRtcService()?.getMicMutedState()?.observe(host.lifecycleOwner) { onMicStateChanged() }
        context.getRoomMicSeatService()?.getMicSeatsLiveData()?.observe(host.lifecycleOwner) { onMicStateChanged() }
        // The switch button keeps its layout default until the handler's enabled value arrives; a
        // null progress is drawn as 0.
        switchHandler?.let { handler ->
            handler.switchNextEnabled.observe(host.lifecycleOwner) { enabled ->
                binding.layoutSwitch.visibility = if (enabled == true) View.VISIBLE else View.GONE
            }
            handler.switchNextProgress.observe(host.lifecycleOwner) { progress ->
                binding.piSwitch.progress = progress ?: 0
            }
        }
        onMessageIconRefresh()
    }

    /**
     * Dropping the host makes the handlers that return on a missing context or host do nothing
     * until attachFragmentHost is called again.
     */
    override fun onStop() {
        roomView = null
    }

    /**
     * The mic button shows only to a user on a mic seat, and its icon follows the mute state.
     */
    private fun onMicStateChanged() {
        val context = roomContext
        // With no user id, the seat check gets an empty id; a missing seat service counts as not
        // being on a seat.
        val onSeat = context?.getRoomMicSeatService()?.hasMicSeat(UserHelper.userId ?: "") == true
        binding.ivMic.visibility = if (onSeat) View.VISIBLE else View.GONE
        // Anything but an explicit false counts as muted, so an unknown or null state shows the
        // mic-off icon.
        val muted = context?.getRoomRtcService()?.getMicMutedState()?.value != false
        binding.ivMic.setImageResource(if (muted) R.drawable.live_room_ic_menu_mic_off else R.drawable.live_room_ic_menu_mic_on)
    }

    /**
     * Shows the dot on the private message icon while there are unread messages.
     */
    fun onMessageIconRefresh() {
        // Reads the count once per call; the icon changes only when this method is called again.
        val unread = IMClient.chatManager.getUnreadMessageCount()
        binding.ivMessage.setImageResource(
            if (unread > 0) R.drawable.live_room_ic_menu_message_dot else R.drawable.live_room_ic_menu_message
        )
    }

    private fun showDialog(dialog: DialogFragment) {
        roomView.showDialogFragment(dialog)
    }

    private fun initEvents() {
        binding.tvChat.setOnClickListener {
            // Members may not type while the room allows messages from managers only.
            if (roomContext?.getRoomMessageService()?.canSendMessage() == false) return@setOnClickListener
            showDialog(RoomSendMessageDialogFragment.create(false))
        }
        binding.ivEmoji.setOnClickListener {
            if (roomContext?.getRoomMessageService()?.canSendMessage() == false) return@setOnClickListener
            showDialog(RoomSendMessageDialogFragment.create(true))
        }
        binding.ivMic.setOnClickListener {
            val rtcService = roomContext?.getRoomRtcService() ?: return@setOnClickListener
            // The current muted flag goes to both the report and enableLocalMic: a muted or
            // unknown state passes true, an unmuted one passes false.
            val muted = rtcService.getMicMutedState().value != false
            RoomStatisticsReporter.reportMicClick(muted, true)
            rtcService.enableLocalMic(muted)
        }
        binding.ivMessage.setOnClickListener {
            // A route that yields no dialog is ignored.
            val dialog = "/message/index/dialog/fragment".navigateToDialogFragment() ?: return@setOnClickListener
            showDialog(dialog)
        }
        binding.ivGift.setOnClickListener {
            val context = roomContext ?: return@setOnClickListener
            val fm = roomView?.fragmentManager ?: return@setOnClickListener
            // The gift dialog needs both the room context and the host's fragment manager; if
            // either is missing, the click is dropped.
            RoomGiveGiftDialogFragment.showGiveGiftDialogForRoom(context, fm)
        }
        binding.ivMenu.setOnClickListener {
            showDialog(RoomMenuDialogFragment())
        }
        binding.layoutSwitch.setOnClickListener {
            val context = roomContext ?: return@setOnClickListener
            val provider = roomView?.roomHostProvider ?: return@setOnClickListener
            // The button cools down between switches; it is live again once the progress ran out.
            if ((switchHandler?.switchNextProgress?.value ?: 0) > 0 && switchHandler?.switchNextProgress?.value != 200) return@setOnClickListener
            // On agreement the cooldown starts first, then the controller prepares to enter the
            // next room with the host's provider; a refusal does nothing.
            RoomSwitchHelper().requestSwitchRoom(context, onAgree = {
                switchHandler?.startSwitchNextCountdown()
                context.roomController?.prepareRoomEnter(provider)
            }, onRefuse = {})
        }
    }
}
