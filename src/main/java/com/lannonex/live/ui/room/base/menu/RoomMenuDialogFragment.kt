/*
 * Builds the bottom-sheet menu for a live room. It shows grouped menu items, toggles room switches
 * through RoomMenuViewModel and opens the dialogs and screens for each feature. A toggle click
 * asks the view model to change the server state. The result LiveData then writes the confirmed
 * value into the room's shared service LiveData, and that LiveData's observer updates the matching
 * item through updateStateItem. Vote and Q&A are mutually exclusive: closing the other one first
 * sends a menu type back through jumpResult, which reopens the jump with the conflict check
 * skipped. Room data is read on every access from currentRoomContext, so a missing room makes most
 * actions return early.
 */
package com.lannonex.live.ui.room.base.menu

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.enums.common.ReportTargetType
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.data.model.topic.EnterTopicPickerParams
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.config.RoomEffectConfigEvent
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.data.model.share.ShareType
import com.lannonex.base.support.share.ShareHelper
import com.lannonex.base.ui.dialog.ITopicPickerDialog
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomPermissions
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomMusicService
import com.lannonex.live.support.room.getRoomRtcService
import com.lannonex.live.ui.blackboard.setting.BlackboardSettingDialogFragment
import com.lannonex.live.ui.callup.CallUpDialogFragment
import com.lannonex.live.ui.management.RoomMemberActivity
import com.lannonex.live.ui.messageboard.MessageBoardEditDialogFragment
import com.lannonex.live.ui.messageboard.MessageBoardRoomSettingDialogFragment
import com.lannonex.live.ui.mic.AudioRoomMicSettingDialogFragment
import com.lannonex.live.ui.music.MusicPlayPanelDialogFragment
import com.lannonex.live.ui.qa.details.QuestionAnswerDialogFragment
import com.lannonex.live.ui.qa.setting.QuestionSettingDialogFragment
import com.lannonex.live.ui.redpacket.post.RedPacketPostDialogFragment
import com.lannonex.live.ui.room.audio.blackboard.BlackboardHandler
import com.lannonex.live.ui.room.audio.core.service.AudioRoomDataService
import com.lannonex.live.ui.room.audio.message_board.MessageBoardHandler
import com.lannonex.live.ui.room.audio.topic.TopicHandler
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.lock.RoomLockDialog
import com.lannonex.live.ui.room.base.menu.model.RoomMenuItem
import com.lannonex.live.ui.room.base.menu.model.RoomMenuType
import com.lannonex.live.ui.room.base.menu.model.StateMenuItem
import com.lannonex.live.ui.setting.RoomSettingActivity
import com.lannonex.live.ui.vote.details.VoteDetailsDialogFragment
import com.lannonex.live.ui.vote.setting.VoteSettingDialogFragment
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setVisibleOrGone
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.LiveRoomMenuDialogBinding
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter
import app.tracking.EventTracker

/**
 * Hilt-injected dialog fragment anchored to the bottom of the window. onInitialize checks that a
 * room exists and wires the views and clicks. onInitializeAfter registers every LiveData observer.
 */
@AndroidEntryPoint
class RoomMenuDialogFragment : Hilt_RoomMenuDialogFragment<LiveRoomMenuDialogBinding>() {

    /**
     * Every switch, close and live request goes through this view model, and each reply comes back
     * through the result LiveData observed in onInitializeAfter.
     */
    val viewModel: RoomMenuViewModel by superViewModels()

    /**
     * Set to false in onViewCreated and to true in onDestroyView. jumpTopicPicker checks it before
     * touching viewLifecycleOwner, which a Fragment only provides while its view exists.
     */
    var viewDestroyed = false

    /**
     * Filled from viewModel.menuGroups. State items are then patched in place by updateStateItem,
     * and the whole list is reset only when the broadcast state changes.
     */
    val menuAdapter = RoomMenuGroupAdapter()

    /**
     * Kept so that onDestroy can dismiss the password dialog if it is still showing when the
     * fragment goes away.
     */
    var lockDialog: RoomLockDialog? = null

    /**
     * Looked up again on each access. It is null whenever the fragment has no current room
     * context.
     */
    val roomController
        get() = this.currentRoomContext?.roomController

    /**
     * Reached through the controller, whereas roomDataService below is read straight from
     * currentRoomContext.
     */
    val roomContext: RoomContext?
        get() = roomController?.roomContext

    /**
     * onInitialize dismisses the menu when this is null, but later calls still re-read it and cope
     * with null.
     */
    val roomDataService: RoomDataService?
        get() = this.currentRoomContext?.getRoomDataService()

    override fun getLayoutResId(): Int = R.layout.live_room_menu_dialog

    override fun getTheme(): Int = BaseR.style.base_bottom_sheet_dialog

    /**
     * Each observer pair follows the same pattern: the view model result updates shared room state
     * and shows a toast, and the room-state observer refreshes the menu item. A missing service
     * means its observer is never registered.
     */
    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Emitted after closeQa or closeVote succeeds. Passing true skips the conflict check,
        // because the conflicting activity has just been closed.
        viewModel.jumpResult.observeResult({ menuType ->
            when (menuType) {
                RoomMenuType.VOTE -> {
                    jumpVote(true)
                }

                RoomMenuType.QA -> {
                    jumpQA(true)
                }

                else -> {}
            }
        }, { failed ->
            reportError(failed)
        })

        // Writes the confirmed counter switch into magicEnabled, so every observer of room state,
        // including the one below, sees the new value.
        viewModel.counterState.observeResult({ state ->
            roomDataService?.magicEnabled?.value = state
            if (state) {
                showToast(R.string.live_room_counter_on)
            } else {
                showToast(R.string.live_room_counter_off)
            }
        }, { failed ->
            reportError(failed)
        })
        // Refreshes the COUNTER item whenever magicEnabled changes, whether the change came from
        // this menu or from anywhere else.
        roomDataService?.magicEnabled?.observe(viewLifecycleOwner) {
            onCounterChanged(it)
        }
        // Maps the switch onto room permissions: true gives FREE messaging and false limits
        // messages to ONLY_MANAGER.
        viewModel.messageState.observeResult({ state ->
            roomContext?.getRoomMessageService()?.messagePermissions?.value = if (state) {
                RoomPermissions.FREE
            } else {
                RoomPermissions.ONLY_MANAGER
            }
            if (state) {
                showToast(R.string.live_room_message_on)
            } else {
                showToast(R.string.live_room_message_off)
            }
        }, { failed ->
            reportError(failed)
        })
        roomContext?.getRoomMessageService()?.messagePermissions?.observe(viewLifecycleOwner) {
            onPermissionsChanged(it)
        }
        // On success the menu closes. On failure the root view, which the LOCK click hid before
        // opening the password dialog, is shown again so the menu becomes usable.
        viewModel.lockState.observeResult({ state ->
            roomDataService?.locked?.value = state
            if (state) {
                showToast(R.string.live_room_lock_on)
            } else {
                showToast(R.string.live_room_lock_off)
            }
            dismissAllowingStateLoss()
        }, { failed ->
            reportError(failed)
            binding.rootView.setVisibility(View.VISIBLE)
        })
        roomDataService?.locked?.observe(viewLifecycleOwner) {
            onLockChanged(it)
        }
        // Keeps the SPEAKER item in step with the RTC speaker mute state, since the SPEAKER click
        // leaves the menu open.
        roomContext?.getRoomRtcService()?.getSpeakerMutedState()?.observe(viewLifecycleOwner) {
            onSpeakerChanged(it)
        }

        roomContext?.getRoomMusicService()?.canPlayMusicLiveData?.observe(viewLifecycleOwner){
            updateMusicState(it)
        }

        // A broadcast change rebuilds the whole adapter from viewModel.menuGroups instead of
        // flipping a single item.
        roomContext?.getRoomDataService()?.inBroadcast?.observe(viewLifecycleOwner){
            refreshMenuItems(it)
        }

        // dismissAllowingStateLoss inside apply resolves to this fragment, not to the
        // FragmentManager. So the menu closes after either outcome, but only while an activity is
        // attached. The message-board settings dialog opens only on success in a MESSAGE_ROOM.
        viewModel.liveState.observe(viewLifecycleOwner, { ok ->
            this.activity?.supportFragmentManager?.apply {
                if (ok) {
                    roomContext?.roomType?.takeIf { it == RoomType.MESSAGE_ROOM }?.also {
                        MessageBoardRoomSettingDialogFragment().showSafely(this)
                    }
                }
                dismissAllowingStateLoss()
            }
        }, { error ->
            reportError(error)
        })
    }

    /**
     * Dismisses straight away if there is no data service or room id. The context goes to the view
     * model before initView, so viewModel.menuGroups is read after the view model has the room.
     */
    override fun onInitialize() {
        super.onInitialize()
        val roomService = roomDataService
        if (roomService == null) {
            dismissAllowingStateLoss()
            return
        }

        if (roomService.roomId == null) {
            dismissAllowingStateLoss()
            return
        }

        viewModel.setRoomContextAndId(currentRoomContext)

        initView()
        initEvent()
    }

    /**
     * Closes any password dialog left open so that it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        lockDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDestroyed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
    }

    /**
     * Report is shown only when the room is not ready. For example, if isRoomReadyImpl() returns
     * true the button is gone, while a null service gives roomReady false and the button stays
     * visible.
     */
    fun initView() {
        binding.recyclerView.adapter = menuAdapter
        binding.recyclerView.setHasFixedSize(true)
        menuAdapter.setData2(viewModel.menuGroups)
        val roomService = roomDataService
        val roomReady = roomService?.isRoomReadyImpl() == true
        binding.tvReport.setVisibleOrGone(!roomReady)
    }

    /**
     * Takes the counter state from viewModel.isCounterOpen and pushes it into the COUNTER item.
     */
    fun onCounterChanged(on: Boolean?) {
        updateStateItem(RoomMenuType.COUNTER, viewModel.isCounterOpen)
    }

    /**
     * Takes the state from viewModel.isFreePermission and pushes it into the MESSAGE item.
     */
    fun onPermissionsChanged(permissions: RoomPermissions?) {
        updateStateItem(RoomMenuType.MESSAGE, viewModel.isFreePermission)
    }

    /**
     * Takes the state from viewModel.isLockOn and pushes it into the LOCK item.
     */
    fun onLockChanged(locked: Boolean?) {
        updateStateItem(RoomMenuType.LOCK, viewModel.isLockOn)
    }

    /**
     * Takes the state from viewModel.isSpeakerOff and pushes it into the SPEAKER item.
     */
    fun onSpeakerChanged(muted: Boolean?) {
        updateStateItem(RoomMenuType.SPEAKER, viewModel.isSpeakerOff)
    }

    /**
     * Resets the adapter with the current groups, so items can appear or disappear when the
     * broadcast state changes.
     */
    fun refreshMenuItems(isJoined:Boolean?){
        menuAdapter.setData2(viewModel.menuGroups)
    }

    /**
     * Takes the state from viewModel.isMusicPlaying and pushes it into the MUSIC item.
     */
    fun updateMusicState(enabled:Boolean?){
        updateStateItem(RoomMenuType.MUSIC, viewModel.isMusicPlaying)
    }

    /**
     * "Forgot" closes the dialog and brings the hidden menu back. "Submit" sends switchLock(true,
     * passwordInfo), whose result arrives in the lockState observer.
     */
    fun showLockDialog() {
        val dialog = RoomLockDialog(requireContext(), "setting_type").apply {
            forgotCallback = {
                it.dismiss()
                this@RoomMenuDialogFragment.binding.rootView.setVisibility(View.VISIBLE)
            }
            submitCallback = { dialog, passwordInfo ->
                dialog.dismiss()
                viewModel.switchLock(true, passwordInfo)
            }
        }
        lockDialog = dialog
        dialog.show()
    }

    /**
     * Matches only a StateMenuItem of the given type whose state differs from the new one, so
     * unchanged items are left alone. For example, a LOCK item at false with state true matches
     * and is set to true, while one already at true matches nothing.
     */
    fun updateStateItem(type: RoomMenuType, state: Boolean) {
        menuAdapter.updateItem({ item ->
            item is StateMenuItem && item.type == type && item.state != state
        }, null) { item ->
            (item as? StateMenuItem)?.state = state
        }
    }

    /**
     * Wires the four buttons and the menu item clicks. Toggle clicks only send requests, and the
     * items change state later through the observers.
     */
    fun initEvent() {
        // Each click listener ignores repeated clicks within 800 ms
        binding.tvReport.setOnClickListener(object : View.OnClickListener {

            // Holds the time of the last accepted click for this listener alone. It starts at 0,
            // so the first click passes.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                // This listener object never implements Checkable, so only the 800 ms window
                // decides. For example, clicks at 10 000 ms and 10 500 ms keep only the first, and
                // a click at 10 900 ms passes because 900 > 800.
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now

                    // Without a room id the click does nothing and the menu stays open.
                    val roomId = this@RoomMenuDialogFragment.currentRoomContext?.roomId ?: return
                    navigateWithArgs(
                        "/other/activity/to/report",
                        "/key/target/type" to ReportTargetType.ROOM.name,
                        "/key/target/id" to roomId,
                        "/key/report/statistical/params" to roomContext?.statisticalParams,
                    )
                    // apply runs even when the parameters are null, in which case both logged
                    // values are null.
                    roomContext?.statisticalParams.apply {
                        logD(
                            "点击举报跳转roomId=${this?.get("roomId")}enter_pos=${this?.get("enter_pos")}",
                            RoomMenuDialogFragment::class.java.simpleName,
                            true
                        )
                    }
                    EventTracker.trackRoomReportClick(roomContext?.statisticalParams?.toMutableMap(), 1)

                    dismissAllowingStateLoss()
                }
            }
        })

        // A missing room aborts the click. A null rId is passed to the share dialog as an empty
        // string.
        binding.tvShare.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now

                    // The room must be read before dismiss, because the dialog is closed before
                    // the share sheet is shown.
                    val room = roomDataService?.getRoom() ?: return
                    dismiss()
                    ShareHelper.showShareDialog(requireActivity().supportFragmentManager, ShareType.ROOM, room.rId.orEmpty())
                }
            }
        })

        // Closes the room through the controller, if there is one, and then the menu.
        binding.tvCloseRoom.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now

                    this@RoomMenuDialogFragment.roomController?.closeRoom(false)

                    dismissAllowingStateLoss()
                }
            }
        })

        // Minimizes the room through the controller, if there is one, and then the menu.
        binding.tvSmall.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now

                    this@RoomMenuDialogFragment.roomController?.minimizeRoom()

                    dismissAllowingStateLoss()
                }
            }
        })

        // Dispatches on the item type. Most cases open another screen and dismiss the menu, while
        // SPEAKER, EFFECT, the toggles and some MUSIC paths keep it open.
        menuAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                if (item !is RoomMenuItem) {
                    return
                }
                // Plain items have a null state, so the `state == true` checks below treat them as
                // off.
                val state = if (item is StateMenuItem) {
                    item.state
                } else {
                    null
                }
                logI("OnRoomMenuItemClick type:${item.type} state:$state", save = true)
                when (item.type) {
                    RoomMenuType.COUNTER -> {
                        // Turning the counter off needs confirmation, and the reports use 2 for
                        // the prompt and 3 for the confirm. Turning it on reports 1 and switches
                        // at once.
                        if (state == true) {
                            RoomStatisticsReporter.reportMoreCounter(2)
                            showDialog(
                                message = getString2(R.string.live_room_off_counter_tips),
                                positiveButtonResId = BaseR.string.base_determine,
                                positiveCallback = { dialog ->
                                    dialog.dismiss()
                                    RoomStatisticsReporter.reportMoreCounter(3)
                                    viewModel.switchCounter(false)
                                },
                                negativeButtonResId = BaseR.string.base_cancel,
                                negativeCallback = { dialog ->
                                    dialog.dismiss()
                                }
                            )
                        } else {
                            RoomStatisticsReporter.reportMoreCounter(1)
                            viewModel.switchCounter(true)
                        }
                    }

                    RoomMenuType.MESSAGE -> {
                        if (state == true) {
                            viewModel.switchMessage(false)
                        } else {
                            viewModel.switchMessage(true)
                        }
                    }

                    // Unlocking is sent directly. Locking hides the menu and asks for a password
                    // first, and lockState or the forgot callback restores or closes the menu.
                    RoomMenuType.LOCK -> {
                        if (state == true) {
                            viewModel.switchLock(false)
                        } else {
                            binding.rootView.setVisibility(View.GONE)
                            showLockDialog()
                        }
                    }

                    RoomMenuType.MEMBERS -> {
                        startActivity(Intent(requireContext(), RoomMemberActivity::class.java))
                        dismissAllowingStateLoss()
                    }

                    RoomMenuType.SPEAKER -> {
                        val rtcService = roomContext?.getRoomRtcService()
                        // Returns if the mute state is unknown. Passing the current mute value
                        // flips it: if muted is true the speaker is enabled, and if false it is
                        // disabled.
                        val muted = rtcService?.getSpeakerMutedState()?.value ?: return
                        RoomStatisticsReporter.reportVoiceClick(muted)
                        rtcService.enableLocalSpeaker(muted)
                    }

                    RoomMenuType.SETTING -> {
                        startActivity(Intent(requireContext(), RoomSettingActivity::class.java))
                        dismissAllowingStateLoss()
                    }

                    RoomMenuType.DRESS -> {
                        navigateWithArgs(
                            "/user/decoration/activity",
                            "/source" to 3
                        )
                        dismissAllowingStateLoss()
                    }

                    RoomMenuType.PROGRAM_LIST -> {
                        val roomId = viewModel.getRoomId()
                        // Falls back to the AUDIENCE role when the room has no role.
                        val role = roomDataService?.getRoleTypeOrDefault() ?: RoomRoleType.AUDIENCE
                        navigateWithArgs(
                            "/live_new/programme/activity",
                            "/room/id" to roomId,
                            "/key/role" to role.name
                        )
                        RoomStatisticsReporter.reportMoreProgram(1)
                        dismissAllowingStateLoss()
                    }
                    RoomMenuType.VOTE -> {
                        jumpVote()
                    }
                    RoomMenuType.QA -> {
                        jumpQA()
                    }
                    RoomMenuType.BLACKBOARD -> {
                        // Passes the current blackboard data, which may be null, to the settings
                        // dialog.
                        val activity = this@RoomMenuDialogFragment.activity ?: return
                        val blackboardHandler =
                            roomContext?.getHandler<BlackboardHandler>(BlackboardHandler::class.java.simpleName)
                        BlackboardSettingDialogFragment.newInstance(
                            blackboardHandler?.blackboardData?.value,
                            1
                        ).showSafely(activity.supportFragmentManager)
                        dismissAllowingStateLoss()

                    }
                    //音乐
                    RoomMenuType.MUSIC -> {
                        // With music playing the panel opens and the menu closes. Otherwise, a
                        // user off the mic seat gets a toast and the menu stays open.
                        if (state == true) {
                            val activity = getActivity()
                            activity?.let{
                                MusicPlayPanelDialogFragment().show(
                                    it.supportFragmentManager,
                                    MusicPlayPanelDialogFragment::class.java.simpleName
                                )
                            }
                            dismissAllowingStateLoss()
                        } else {
                            val musicService = roomContext?.getRoomMusicService()
                            if (musicService != null && musicService.isOffMicSeat()) {
                                showToast(R.string.live_funtion_disabled_need_on_mic)
                            }
                        }

                    }
                    //话题
                    RoomMenuType.TOPIC -> {
                        jumpTopicPicker()
                    }

                    RoomMenuType.MESSAGE_BOARD -> {
                        RoomStatisticsReporter.reportMicClose(1)
                        // The menu is dismissed before the editor opens, and the editor is given
                        // the room id and the current message-board content.
                        activity?.supportFragmentManager?.run {
                            dismissAllowingStateLoss()
                            val content =
                                roomContext?.getHandler<MessageBoardHandler>(MessageBoardHandler::class.java.simpleName)?.messageContent?.value
                            MessageBoardEditDialogFragment.newInstance(
                                roomContext?.roomId,
                                content
                            ).showSafely(this)
                        }

                    }

                    RoomMenuType.BROADCAST -> {
                        // On confirmation startLive gets true. In the else branch state is false
                        // or null, and `state != false` yields false for false but true for null.
                        // The result arrives in the liveState observer.
                        if (state == true) {
                            RoomStatisticsReporter.reportCloseShowClick(1)
                            showDialog(
                                titleResId = R.string.live_dialog_title_close_brocast,
                                messageResId = R.string.live_dialog_desc_close_brocast,
                                positiveButtonResId = BaseR.string.base_confirm,
                                positiveCallback = { dialog ->
                                    RoomStatisticsReporter.reportCloseShowClick(6)
                                    dialog.dismiss()
                                    viewModel.startLive(state != false)
                                },
                                negativeButtonResId = BaseR.string.base_cancel,
                                negativeCallback = { dialog ->
                                    dialog.dismiss()
                                }
                            )
                        } else {
                            RoomStatisticsReporter.reportMicClose(1)
                            viewModel.startLive(state != false)
                        }
                    }

                    RoomMenuType.CONVENE -> {
                        RoomStatisticsReporter.reportGatherClick(1)

                        // A null user id is checked as an empty string. Being off the mic seat or
                        // in a locked room stops the call-up with a toast and keeps the menu open.
                        val onMic = roomDataService?.getMicSeatService()?.hasMicSeat(
                            UserHelper.userId ?: ""
                        ) == true
                        if (!onMic) {
                            logW("RoomMenuType.CONVENE user not on mic ", save = true)
                            showToast(R.string.live_funtion_disabled_need_on_mic)
                            return
                        }
                        val locked = roomDataService?.locked?.value == true
                        if (locked) {
                            logW("RoomMenuType.CONVENE room is lock ", save = true)
                            showToast(R.string.live_call_up_error_room_lock)
                            return
                        }

                        activity?.supportFragmentManager?.run {
                            CallUpDialogFragment.newInstance(roomContext?.roomId)
                                .showSafely(this)
                        }
                        dismissAllowingStateLoss()
                    }

                    RoomMenuType.ROOM_PROGRAM -> {
                        RoomStatisticsReporter.reportLeaveWordClick(1)

                        // Shows the message-board room settings and closes the menu, but only
                        // while an activity is attached.
                        activity?.supportFragmentManager?.run {
                            MessageBoardRoomSettingDialogFragment().showSafely(this)
                            dismissAllowingStateLoss()
                        }
                    }

                    RoomMenuType.RED_PACKET -> {
                        // Reports operation 1 for the room before opening the red packet dialog.
                        // The menu closes even if there is no activity.
                        activity?.supportFragmentManager?.run {
                            // 统计
                            RoomStatisticsReporter.reportRedPackageOperate(
                                roomContext
                                    ?.roomId,
                                1
                            )
                            RedPacketPostDialogFragment.newInstance(roomContext?.roomId)
                                .showSafely(this)
                        }
                        dismissAllowingStateLoss()
                    }

                    RoomMenuType.EFFECT -> {
                        // Reports the value before it is toggled, then flips the global effect
                        // setting and redraws the item from viewModel.isEffectConfigEnabled. The
                        // menu stays open.
                        RoomStatisticsReporter.reportSpecialEfficacySwitch(
                            roomContext?.statisticalParams?.toMap(),
                            roomDataService?.getRoleTypeOrDefault()?.name,
                            RoomEffectConfigEvent.isEffectEnabled()
                        )
                        RoomEffectConfigEvent.setEffectEnabled(RoomEffectConfigEvent.isEffectEnabled().not())
                        updateStateItem(RoomMenuType.EFFECT, viewModel.isEffectConfigEnabled)
                    }

                    RoomMenuType.MIC_SETTING -> {
                        // Shows the mic settings dialog while an activity is attached, and closes
                        // the menu either way.
                        activity?.supportFragmentManager?.run {
                            AudioRoomMicSettingDialogFragment().showSafely(this)
                        }
                        dismissAllowingStateLoss()
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Works only with AudioRoomDataService. An open Q&A triggers a prompt to close it, and closeQa
     * tags the request with VOTE so that jumpResult calls this again with true. Otherwise an open
     * vote shows its details, or else the vote setup opens.
     */
    fun jumpVote(clearConflict: Boolean = false) {
        val activity = this.activity ?: return

        val dataService = roomDataService as? AudioRoomDataService ?: return
        val qa = dataService.question.value
        val vote = dataService.voteTopic.value
        if (!clearConflict && qa != null && qa.isNotClosed()) {
            showDialog(
                messageResId = R.string.live_vote_qa_conflict,
                positiveButtonResId = BaseR.string.base_close_now,
                positiveCallback = { dialog ->
                    dialog.dismiss()
                    viewModel.closeQa(qa.id.orEmpty(), RoomMenuType.VOTE)
                },
                negativeButtonResId = BaseR.string.base_cancel,
                negativeCallback = { dialog ->
                    dialog.dismiss()
                }
            )
        } else {
            if (vote != null && vote.isNotClosed) {
                VoteDetailsDialogFragment.newInstance(vote, source = 1)
                    .showSafely(activity.supportFragmentManager)
            } else {
                VoteSettingDialogFragment.create(source = 1)
                    .showSafely(activity.supportFragmentManager)
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Requires a TopicHandler. The picked topic is bound through the handler, and observers are
     * attached only while the view exists. Both outcomes remove the observers, so each bind is
     * handled once. Success closes the picker and the menu, and failure leaves both open.
     */
    fun jumpTopicPicker() {
        activity?.supportFragmentManager?.also { fm ->
            val topicHandler = roomContext?.getHandler<TopicHandler>(TopicHandler::class.java.simpleName)
                ?: return
            RoomStatisticsReporter.reportTopicSet(topicHandler.topic?.id ?: "", 1, 1)
            val map = mapOf(
                "roomId" to (roomContext?.roomId ?: "")
            )
            ITopicPickerDialog.show(
                fm, EnterTopicPickerParams(source = 5, statisticalParams = map),
                listener = { dialog, topic ->
                    val id = topic.id ?: return@show
                    val liveData = topicHandler.bindTopic(id)
                    if (viewDestroyed) {
                        return@show
                    }
                    liveData.observeResult({
                        liveData.removeObservers(viewLifecycleOwner)
                        dialog.dismiss()
                        dismissAllowingStateLoss()
                    }, {
                        liveData.removeObservers(viewLifecycleOwner)
                        reportError(it)
                    })
                }
            )
        }
    }

    /**
     * Mirrors jumpVote: an open vote triggers a prompt to close it first, and closeVote tags the
     * request with QA so that jumpResult calls this again with true. Otherwise an open Q&A shows
     * its details, or else the Q&A setup opens.
     */
    fun jumpQA(startedVoteConflict: Boolean = false) {
        val activity = this.activity ?: return

        val dataService = roomDataService as? AudioRoomDataService ?: return
        val qa = dataService.question.value
        val vote = dataService.voteTopic.value
        if (!startedVoteConflict && vote != null && vote.isNotClosed) {
            showDialog(
                messageResId = R.string.live_qa_vote_conflict,
                positiveButtonResId = BaseR.string.base_close_now,
                positiveCallback = { dialog ->
                    dialog.dismiss()
                    viewModel.closeVote(vote.id.orEmpty(), RoomMenuType.QA)
                },
                negativeButtonResId = BaseR.string.base_cancel,
                negativeCallback = { dialog ->
                    dialog.dismiss()
                }
            )
        } else {

            if (qa != null && qa.isNotClosed()) {
                QuestionAnswerDialogFragment.newInstance(qa, 1)
                    .showSafely(activity.supportFragmentManager)
            } else {
                QuestionSettingDialogFragment()
                    .showSafely(activity.supportFragmentManager)
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Anchors the dialog window to the bottom of the screen, which matches the bottom-sheet theme.
     */
    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }
}
