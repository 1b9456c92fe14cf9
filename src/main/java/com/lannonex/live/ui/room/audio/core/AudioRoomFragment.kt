/*
 * Runs the audio room screen on top of a shared room base class. onInitialize attaches the room
 * context to the view model, sets the programme button, wires debounced click handlers that open
 * dialogs or navigate, and registers the named child widgets. onInitializeAfter then observes
 * theme and programme visibility from the audio data service. It also observes the RTM service's
 * abnormal state to show or hide reconnection loading, and adds the fragment as an RTM listener,
 * which onCleared removes. Incoming signalling messages reach onMessageReceived2, where mic
 * invitations open a confirmation dialog.
 */
package com.lannonex.live.ui.room.audio.core

import android.Manifest
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.support.event.config.RoomEffectConfigEvent
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.utils.PermissionUtils
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.data.model.signalling.core.InviteMicSignalling
import com.lannonex.live.support.live.core.rtm.message.RtmMessage
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomRtmService
import com.lannonex.live.support.room.showDialogFragment
import com.lannonex.live.ui.giveaway.GiveawayDialogFragment
import com.lannonex.live.ui.location.LocationRequestDialogFragment
import com.lannonex.live.ui.rank.honor.RoomHonorRankDialogFragment
import com.lannonex.live.ui.room.RoomActivity
import com.lannonex.live.ui.room.audio.core.service.AudioRoomDataService
import com.lannonex.live.ui.room.base.core.RoomViewModel
import com.lannonex.live.ui.room.base.gift_record.RoomGiftRecordDialog
import com.lannonex.live.ui.room.base.notice.RoomNoticeDialog
import com.lannonex.live.ui.room.base.player.RoomPlayer
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.AudioRoomFragmentBinding
import logging.Loggable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.rtm.RtmEventListener
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class AudioRoomFragment : Hilt_AudioRoomFragment<AudioRoomFragmentBinding>()
    , RtmEventListener {

    /**
     * The same instance is handed to the base class through roomViewModel, so both sides work on
     * one view model.
     */
    val viewModel: AudioRoomViewModel by superViewModels()
    /**
     * When the current context is not an AudioRoomContext, a NullAudioRoomContext is built from
     * the hosting activity's globalViewModel. The `as RoomActivity` cast throws if the fragment is
     * hosted by any other activity. The getter runs on every access, so repeated reads can return
     * different fallback objects.
     */
    override val roomContext: AudioRoomContext
        get() = (getCurrentRoomContext() as? AudioRoomContext)
            ?: AudioRoomContext.NullAudioRoomContext((activity as RoomActivity).globalViewModel)

    override fun onTokenExpired() {
        super.onTokenExpired()
    }

    override fun getLayoutResId(): Int = R.layout.live_room_audio_fragment

    override fun onReconnected() {
        super.onReconnected()
    }

    /**
     * super runs first, so base handling happens for every message. Only a SignallingMessage with
     * non-null signallingData goes further, and among those only InviteMicSignalling is acted on.
     * Other signalling types fall through the when and are ignored.
     */
    override fun onMessageReceived2(rtmMessage: RtmMessage, senderId: String, eventTime: String?) {
        super.onMessageReceived2(rtmMessage, senderId, eventTime)
        if (rtmMessage !is SignallingMessage) {
            return
        }
        val signallingData = rtmMessage.signallingData ?: return
        when (signallingData) {
            is InviteMicSignalling -> handlerInviteMicSignalling(signallingData)
        }
    }

    /**
     * Undoes the add(this) done in onInitializeAfter, so the RTM service stops calling back into a
     * cleared fragment.
     */
    override fun onCleared() {
        val roomContext = roomContext
        val roomRtmService = roomContext?.getRoomRtmService()
        roomRtmService?.remove(this)
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)
    }

    /**
     * If the room context is null, the method returns early and skips attachRoom, the programme
     * button, the click listeners and the widget registration.
     */
    override fun onInitialize() {
        super.onInitialize()
        if (isRoomContextNull()) return
        viewModel.attachRoom(roomContext)
        updateProgrammeButton()
        setupClickListeners()
        setupWidgets()
    }
    /**
     * обновление кнопки программы
     */
    private fun updateProgrammeButton() {
        // This sets the initial state from the room type alone. The showProgram observer in
        // observeAudioRoomService can later hide the button again.
        binding.tvProgramme.visibility = if (roomContext.roomType == RoomType.PROGRAM_ROOM) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setupWidgets() {
        // These keys are also used for lookups. onRoomEffectConfigEvent finds the player with
        // getRoomChild("FULL_PLAYER"), so renaming a key here breaks that lookup.
        registerWidget("BACKGROUND", binding.backgroundWidget)
        registerWidget("TITLE_BAR", binding.titleBarWidget)
        registerWidget("INTERACTIVE", binding.interactiveWidget)
        registerWidget("MESSAGE_LIST", binding.messageListWidget)
        registerWidget("BOTTOM_MENU", binding.bottomMenuWidget)
        registerWidget("MIC_SEAT", binding.micSeatWidget)
        registerWidget("FLOAT_GIFT", binding.floatGiftWidget)
        registerWidget("BANNER", binding.bannerWidget)
        registerWidget("FULL_PLAYER", binding.fullPlayerWidget)
        registerWidget("MUSIC_FLOAT", binding.musicFloatWidget)
        registerWidget("BLACK_BOARD", binding.blackboardWidget)
        registerWidget("GIVEAWAY", binding.giveawayWidget)
        registerWidget("TOPIC", binding.topicWidget)
        registerWidget("BACK_PREV_ROOM", binding.backPrevRoomWidget)
        registerWidget("PROGRAMME_LIST", binding.programmeListWidget)
        registerWidget("MESSAGE_BOARD", binding.messageBoardWidget)
        registerWidget("RED_PACKET", binding.redPacketFlatWidget)
    }

    private fun applyStatusBarTheme(theme: RoomTheme) {
        // A DARK theme gets light status-bar text. Every other theme gets dark text, so the icons
        // stay readable against the background.
        if (theme == RoomTheme.DARK) {
            ImmersionBar.with(requireActivity()).statusBarDarkFont(false).init()
        } else {
            ImmersionBar.with(requireActivity()).statusBarDarkFont(true).init()
        }
    }

    fun applyRoomTheme(theme: RoomTheme) {
        applyStatusBarTheme(theme)
    }

    fun handleMicStateChanged(isOpen: Boolean) {
        // isOpen comes from the RTM service's abnormalState observer. true shows the reconnection
        // loading and false dismisses it.
        if (isOpen) showReconnectionLoading() else dismissReconnectionLoading()
    }

    fun updateProgrammeVisibility(showProgram: Boolean?) {
        // Both conditions must hold. For example, showProgram null gives false and the button is
        // hidden, and true in a non-programme room is also hidden. This reads currentRoomContext,
        // not roomContext, so a null current context hides the button.
        binding.tvProgramme.isVisible =
            showProgram == true && currentRoomContext?.roomType == RoomType.PROGRAM_ROOM
    }

    override fun onResume() {
        super.onResume()
        // The message icon is refreshed on every resume, so it picks up changes made while another
        // screen was in front.
        binding.bottomMenuWidget.onMessageIconRefresh()
    }

    /**
     * EventBus delivers this on the main thread. When effects are disabled, the full player
     * releases its players. If the registered child is not a RoomPlayer, the safe cast makes this
     * a no-op.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEffectConfigEvent(event: RoomEffectConfigEvent) {
        if (!RoomEffectConfigEvent.isEffectEnabled()) {
            val fullPlayer = getRoomChild("FULL_PLAYER") as? RoomPlayer
            fullPlayer?.releasePlayers()
        }
    }

    private fun setupClickListeners() {
        // Each listener keeps its own lastClickTime, starting at 0. Here `this` is the anonymous
        // listener, which does not implement Checkable, so isCheckable is false and the 800 ms
        // guard always applies. Example: a click at 10000 is accepted, one at 10500 (500 ≤ 800) is
        // dropped without moving the timer, and one at 10900 (900) is accepted. The other
        // listeners below work the same way.
        binding.tvRanking.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                val isCheckable = this is Checkable
                val duration = now - lastClickTime
                if (duration <= 800 && !isCheckable) {
                    return
                }
                lastClickTime = now
                RoomStatisticsReporter.reportAudienceRankClick(1)
                this@AudioRoomFragment.showDialogFragment(RoomHonorRankDialogFragment())
            }
        })
        binding.tvNotice.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                val isCheckable = this is Checkable
                val duration = now - lastClickTime
                if (duration <= 800 && !isCheckable) {
                    return
                }
                lastClickTime = now
                RoomStatisticsReporter.reportEvent("room_notice_click")
                // The current notice value is passed as is and may be null if the data service or
                // notice is missing.
                this@AudioRoomFragment.showDialogFragment(RoomNoticeDialog.newInstance(roomContext?.getRoomDataService()?.notice?.value))
            }
        })
        binding.tvGiftRecord.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                val isCheckable = this is Checkable
                val duration = now - lastClickTime
                if (duration <= 800 && !isCheckable) {
                    return
                }
                lastClickTime = now
                RoomStatisticsReporter.reportEvent("room_sendgift_record_click")
                this@AudioRoomFragment.showDialogFragment(RoomGiftRecordDialog())
            }
        })
        binding.tvProgramme.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                val isCheckable = this is Checkable
                val duration = now - lastClickTime
                if (duration <= 800 && !isCheckable) {
                    return
                }
                lastClickTime = now
                RoomStatisticsReporter.reportEvent("room_program_click")
                val roomId = roomContext.roomId
                // The role falls back to AUDIENCE when no data service or role is available. It is
                // sent to the route as the enum name string.
                val role = roomContext?.getRoomDataService()?.getRoleTypeOrDefault() ?: RoomRoleType.AUDIENCE
                navigateWithArgs("/live_new/programme/activity",
                    "/room/id" to roomId,
                    "/key/role" to role.name
                )
            }
        })
        binding.giveawayWidget.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                val isCheckable = this is Checkable
                val duration = now - lastClickTime
                if (duration <= 800 && !isCheckable) {
                    return
                }
                lastClickTime = now
                this@AudioRoomFragment.showDialogFragment(GiveawayDialogFragment())
            }
        })
        // This runs on the view's message queue 300 ms later rather than during setup, then
        // scrolls the right-hand icon column to its bottom.
        binding.slRightIcon.postDelayed({ binding.slRightIcon.fullScroll(View.FOCUS_DOWN) },300)
    }

    override fun isImmersionBarEnabled(): Boolean = true

    /**
     * Override для настройки статус бара
     */
    override fun initImmersionBar(immersionBar: ImmersionBar) {
        // The title bar widget is registered with ImmersionBar before the base setup runs, so it
        // is offset below the status bar.
        immersionBar.titleBar(binding.titleBarWidget)
        super.initImmersionBar(immersionBar)
    }

    override val roomViewModel: RoomViewModel get() = viewModel

    /**
     * Вспомогательная функция: наблюдение за данными
     */
    private fun observeAudioRoomService(dataService: AudioRoomDataService) {
        // Подписка на данные темы
        dataService.theme.observe(viewLifecycleOwner) { theme ->
            applyRoomTheme(theme)
        }
        // Наблюдение за изменением статуса отображения программы
        dataService.showProgram.observe(viewLifecycleOwner) { showProgram ->
            updateProgrammeVisibility(showProgram)
        }
    }

    /**
     * Диалог приглашения на микрофон
     */
    private fun handlerInviteMicSignalling(signalling: InviteMicSignalling) {
        // If the invitation has no message text, no dialog is shown. Each step is logged with save
        // = true.
        val content = signalling.msg ?: return
        Loggable.logD(this, "handlerInviteMicSignalling()", save = true)
        // The positive button dismisses the dialog and bails out if the fragment is detached.
        // Otherwise it requests RECORD_AUDIO, and a denial shows a toast. The negative button
        // takes the user off the mic with upDownMic(USER, isUp = false) before dismissing.
        showDialog(
            message = content,
            positiveButtonResId = R.string.live_room_intive_mic_go,
            negativeButtonResId = R.string.live_room_mic_seat_down,
            positiveCallback = { dialog ->
                dialog.dismiss()
                Loggable.logD(this, "handlerInviteMicSignalling() onPositive", save = true)
                if (context == null) return@showDialog
                PermissionUtils.requestPermission(requireContext(), Manifest.permission.RECORD_AUDIO, onGranted = {
                    if (signalling.isAdminMicSeat()) {
                        // The location dialog appears only for an admin mic seat whose room
                        // details allow recommendation. showIfNotShown keeps repeated grants from
                        // stacking dialogs.
                        if (roomContext?.getRoomDataService()?.roomDetails?.recommendCanShow == true) {
                            LocationRequestDialogFragment.showIfNotShown(childFragmentManager)
                        }
                    }
                }, onDenied = {
                    showToast(com.lannonex.base.R.string.base_premission_denied_record_audio)
                })
            },
            negativeCallback = {
                Loggable.logD(this, "handlerInviteMicSignalling() onNegative", save = true)
                viewModel.upDownMic(RoomMicType.USER, isUp = false, null)
                it.dismiss()
            }
        )
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     * Theme and programme observers attach only when the data service is an AudioRoomDataService.
     */
    override fun onInitializeAfter() {
        super.onInitializeAfter()
        val roomContext = roomContext
        (roomContext?.getRoomDataService() as? AudioRoomDataService)?.let {
            observeAudioRoomService(it)
        }
        // Registering as a listener here pairs with the remove in onCleared. Messages then flow
        // into onMessageReceived2.
        val roomRtmService = roomContext?.getRoomRtmService()
        roomRtmService?.abnormalState?.observe(viewLifecycleOwner) { isOpen ->
            handleMicStateChanged(isOpen)
        }
        roomRtmService?.add(this)
    }

    companion object {
    }
}
