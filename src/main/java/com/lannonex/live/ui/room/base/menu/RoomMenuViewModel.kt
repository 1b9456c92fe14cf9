/*
 * Builds the room's more-menu for the current user and runs the requests behind its switches.
 * setRoomContextAndId has to be called first, because the menu flags read the room's data,
 * message, rtc and music services through the stored context. Every request returns early while
 * the room id is null. The counter, message and lock switches post the state that was asked for to
 * their own one-shot results. startLive posts the inverted repository value, and closing a QA or
 * vote posts the menu type to open next on jumpResult.
 */
package com.lannonex.live.ui.room.base.menu

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.config.RoomEffectConfigEvent
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomPermissions
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomMusicService
import com.lannonex.live.support.room.getRoomRtcService
import com.lannonex.live.ui.room.base.menu.model.RoomMenuGroup
import com.lannonex.live.ui.room.base.menu.model.RoomMenuItem
import com.lannonex.live.ui.room.base.menu.model.RoomMenuType
import com.lannonex.live.ui.room.base.menu.model.SimpleMenuItem
import com.lannonex.live.ui.room.base.menu.model.StateMenuItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * 房间更多菜单：按角色与房间类型给出菜单项，并执行各开关的请求
 */
@HiltViewModel
class RoomMenuViewModel @Inject constructor(
    val roomRepository: RoomRepository,
    val liveRepository: LiveRepository,
) : ApiViewModel() {

    /**
     * Both stay null until setRoomContextAndId. Until then every request returns early, and the
     * context-based flags read false, except isFreePermission, which reads true.
     */
    private var roomContext: RoomContext? = null
    private var roomId: String? = null

    /** The menu type to open once the conflicting QA or vote was closed. */
    val jumpResult = OnceResultLiveData<RoomMenuType>()
    /**
     * Each receives the requested state, mapped from the repository flow of the matching switch.
     */
    val counterState = OnceResultLiveData<Boolean>()
    val messageState = OnceResultLiveData<Boolean>()
    val lockState = OnceResultLiveData<Boolean>()

    /** True when the broadcast was closed, false when it was started. */
    val liveState = OnceResultLiveData<Boolean>()

    fun setRoomContextAndId(context: RoomContext?) {
        roomContext = context
        // The id is copied once; a later change of the context's room id is not seen until this is
        // called again.
        roomId = context?.roomId
    }

    fun getRoomId(): String? = roomId

    private val dataService get() = roomContext?.getRoomDataService()

    val isCounterOpen: Boolean
        get() = dataService?.magicEnabled?.value == true

    val isFreePermission: Boolean
        get() = roomContext?.getRoomMessageService()?.messagePermissions?.value != RoomPermissions.ONLY_MANAGER

    val isLockOn: Boolean
        get() = dataService?.locked?.value == true

    /**
     * As with the other flags, a null LiveData value reads as false.
     */
    val isSpeakerOff: Boolean
        get() = roomContext?.getRoomRtcService()?.getSpeakerMutedState()?.value == true

    val isMusicPlaying: Boolean
        get() = roomContext?.getRoomMusicService()?.canPlayMusicLiveData?.value == true

    val isEffectConfigEnabled: Boolean
        get() = RoomEffectConfigEvent.isEffectEnabled()

    /**
     * Managers (anchor, admins, presenters) get the room management and interaction groups; every
     * user gets the other group. Message rooms add the message board and its broadcast switch,
     * programme rooms the programme list and theirs.
     */
    val menuGroups: List<RoomMenuGroup>
        get() {
            // With no data service, the user is treated as audience and sees only the other group.
            val role = dataService?.getRoleTypeOrDefault() ?: RoomRoleType.AUDIENCE
            val roomType = roomContext?.roomType
            val groups = arrayListOf<RoomMenuGroup>()
            if (role.haveAdminPermissions()) {
                val manager = arrayListOf<RoomMenuItem>(
                    StateMenuItem(RoomMenuType.LOCK, isLockOn, R.string.live_room_menu_lock, R.drawable.live_room_menu_lock_open, R.string.live_room_menu_lock, R.drawable.live_room_menu_lock_close),
                    StateMenuItem(RoomMenuType.MESSAGE, isFreePermission, R.string.live_room_menu_public_screen_open, R.drawable.live_room_menu_public_screen_open, R.string.live_room_menu_public_screen_close, R.drawable.live_room_menu_public_screen_close),
                    StateMenuItem(RoomMenuType.COUNTER, isCounterOpen, R.string.live_room_menu_number_on, R.drawable.live_room_menu_number_open, R.string.live_room_menu_number_off, R.drawable.live_room_menu_number_close),
                    SimpleMenuItem(RoomMenuType.MEMBERS, R.string.live_room_menu_members, R.drawable.live_room_menu_members),
                    SimpleMenuItem(RoomMenuType.SETTING, R.string.live_room_menu_setting, R.drawable.live_room_menu_setting),
                    SimpleMenuItem(RoomMenuType.MIC_SETTING, R.string.live_audio_mic_setting_title, R.drawable.live_room_menu_mic_setting),
                )
                // The broadcast switch is added only for message and programme rooms and reads
                // inBroadcast; a missing value reads as false.
                if (roomType == RoomType.MESSAGE_ROOM || roomType == RoomType.PROGRAM_ROOM) {
                    manager.add(StateMenuItem(RoomMenuType.BROADCAST, dataService?.inBroadcast?.value == true, R.string.live_room_menu_mic_switch_close, R.drawable.live_room_menu_mic_switch_close, R.string.live_room_menu_mic_switch_open, R.drawable.live_room_menu_mic_switch_open))
                }
                groups.add(RoomMenuGroup(R.string.live_room_menu_manager, manager))

                val interactive = arrayListOf<RoomMenuItem>(
                    SimpleMenuItem(RoomMenuType.QA, R.string.live_room_menu_qa, R.drawable.live_room_menu_qa),
                    SimpleMenuItem(RoomMenuType.VOTE, R.string.live_room_menu_vote, R.drawable.live_room_menu_vote),
                    SimpleMenuItem(RoomMenuType.BLACKBOARD, R.string.live_room_menu_blackboard, R.drawable.live_room_menu_blackboard),
                    SimpleMenuItem(RoomMenuType.TOPIC, R.string.live_room_menu_topic, R.drawable.live_room_menu_topic),
                    SimpleMenuItem(RoomMenuType.CONVENE, R.string.live_room_menu_convene, R.drawable.live_room_menu_convene),
                    SimpleMenuItem(RoomMenuType.RED_PACKET, R.string.live_room_menu_red_packet, R.drawable.live_room_menu_redpack),
                )
                // Example: a manager in a message room gets the message board plus ROOM_PROGRAM,
                // in a programme room gets PROGRAM_LIST, and in any other room type, or with no
                // type, gets neither.
                when (roomType) {
                    RoomType.MESSAGE_ROOM -> {
                        interactive.add(SimpleMenuItem(RoomMenuType.MESSAGE_BOARD, R.string.live_room_menu_message_board, R.drawable.live_room_menu_message_board))
                        interactive.add(SimpleMenuItem(RoomMenuType.ROOM_PROGRAM, R.string.live_room_menu_program, R.drawable.live_room_menu_program))
                    }
                    RoomType.PROGRAM_ROOM ->
                        interactive.add(SimpleMenuItem(RoomMenuType.PROGRAM_LIST, R.string.live_room_menu_program, R.drawable.live_room_menu_program))
                    else -> {}
                }
                groups.add(RoomMenuGroup(R.string.live_room_menu_interactive, interactive))
            }
            // This group is built for every role, so its three state items always reflect the
            // speaker, music and effect flags.
            val other = arrayListOf<RoomMenuItem>(
                StateMenuItem(RoomMenuType.SPEAKER, isSpeakerOff, R.string.live_room_menu_speaker_close, R.drawable.live_room_menu_speaker_close, R.string.live_room_menu_speaker_open, R.drawable.live_room_menu_speaker_open),
                StateMenuItem(RoomMenuType.MUSIC, isMusicPlaying, R.string.live_room_menu_music, R.drawable.live_room_menu_music_open, R.string.live_room_menu_music, R.drawable.live_room_menu_music_close),
                StateMenuItem(RoomMenuType.EFFECT, isEffectConfigEnabled, R.string.live_room_menu_effect_open, R.drawable.live_room_menu_effect_open, R.string.live_room_menu_effect_close, R.drawable.live_room_menu_effect_close),
                SimpleMenuItem(RoomMenuType.DRESS, R.string.live_room_menu_dress, R.drawable.live_room_menu_dress),
            )
            // Managers already have RED_PACKET in the interaction group, so adding it here only
            // for other roles keeps it from appearing twice.
            if (!role.haveAdminPermissions()) {
                // An audience member may still send red packets and view programmes.
                other.add(SimpleMenuItem(RoomMenuType.RED_PACKET, R.string.live_room_menu_red_packet, R.drawable.live_room_menu_redpack))
                // An audience member gets PROGRAM_LIST only in a programme room; in a message room
                // no programme entry appears for them.
                if (roomType == RoomType.PROGRAM_ROOM) {
                    other.add(SimpleMenuItem(RoomMenuType.PROGRAM_LIST, R.string.live_room_menu_program, R.drawable.live_room_menu_program))
                }
            }
            groups.add(RoomMenuGroup(R.string.live_room_menu_other, other))
            return groups
        }

    fun switchCounter(isOpen: Boolean) {
        val id = roomId ?: return
        // The flow's value is replaced with the requested flag, so counterState reports what was
        // asked for, not the flow's own value.
        counterState.requestLiveData { roomRepository.switchCounter(id, isOpen).map { isOpen } }
    }

    /** true lets everyone send messages, false only the managers. */
    fun switchMessage(isFree: Boolean) {
        val id = roomId ?: return
        // Example: isFree true sends FREE and posts true to messageState.
        val permissions = if (isFree) RoomPermissions.FREE else RoomPermissions.ONLY_MANAGER
        messageState.requestLiveData { roomRepository.switchMessage(id, permissions).map { isFree } }
    }

    fun switchLock(isLock: Boolean, password: String? = null) {
        val id = roomId ?: return
        // The password, null by default, is passed through unchanged; the result is the requested
        // lock flag.
        lockState.requestLiveData { roomRepository.switchRoomLockState(id, isLock, password).map { isLock } }
    }

    /** Closes the broadcast when it is on, starts it otherwise. */
    fun startLive(isLive: Boolean) {
        val id = roomId ?: return
        val login = UserHelper.userId ?: return
        // The repository gets the inverse of isLive, and its emitted value is inverted again
        // before reaching liveState. Example: isLive true sends false, and an emitted false is
        // posted as true.
        liveState.requestLiveData { roomRepository.liveBroadcastOperate(id, login, !isLive).map { !it } }
    }

    fun closeQa(questionId: String, next: RoomMenuType) {
        val id = roomId ?: return
        // The caller's next menu type replaces the result, so the screen learns which item to open
        // after the close.
        jumpResult.requestLiveData { liveRepository.closeQuestion(id, questionId).map { next } }
    }

    fun closeVote(topicId: String, next: RoomMenuType) {
        val id = roomId ?: return
        // Same pattern as closeQa, but for the vote identified by topicId.
        jumpResult.requestLiveData { liveRepository.closeVote(id, topicId).map { next } }
    }
}
