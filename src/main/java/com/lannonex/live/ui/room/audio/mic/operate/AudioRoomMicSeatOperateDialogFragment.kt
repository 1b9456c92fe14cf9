/*
 * Shows a bottom-sheet dialog of actions on an audio-room mic seat: take the seat, lock or unlock
 * it, invite someone, or cancel. newInstance puts the seat info, the mic type name and an optional
 * admin index into the arguments, and the private getters read them back. onInitialize checks the
 * room context and the user's role before it sets up the clicks, and onInitializeAfter observes
 * the view model's results. Each action goes to AudioRoomMicSeatViewModel, and a result on either
 * observed stream closes the dialog.
 */
package com.lannonex.live.ui.room.audio.mic.operate

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.DefaultLifecycleObserver
import com.lannonex.base.support.utils.PermissionUtils
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.ui.location.LocationRequestDialogFragment
import com.lannonex.live.ui.room.base.invite.InviteMicDialogFragment
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import live.databinding.MicSeatOperateDialogBinding
import com.lannonex.base.R as BaseR

@AndroidEntryPoint
class AudioRoomMicSeatOperateDialogFragment :
    Hilt_AudioRoomMicSeatOperateDialogFragment<MicSeatOperateDialogBinding>(), DefaultLifecycleObserver {

    companion object {
        /**
         * adminMicIndex defaults to -1, which onInitializeAfter treats as "no index" and leaves
         * the field null.
         */
        fun newInstance(
            micSeatInfo: MicSeatInfo?,
            micType: RoomMicType,
            adminMicIndex: Int = -1
        ) =
            AudioRoomMicSeatOperateDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("micSeatInfo", micSeatInfo)
                    // The enum is stored by name, and getMicType finds it again by name, so a name
                    // that matches no constant gives null.
                    putString("micType", micType.name)
                    putInt("adminMicIndex", adminMicIndex)
                }
            }
    }

    private val viewModel: AudioRoomMicSeatViewModel by superViewModels()

    /**
     * This stays null unless a non-negative index was passed, and it is handed unchanged to every
     * view model call and to the invite dialog.
     */
    private var adminMicIndex: Int? = null

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        arguments?.let {
            val index = it.getInt("adminMicIndex", -1)
            // An index of 0 or 3 is kept as given, while the default -1 leaves the field null.
            if (index > -1) adminMicIndex = index
        }
        observe(viewModel.upDownMicLiveData, {
            // After a successful move onto an admin seat, and only while the room details allow
            // recommendations, the location request is shown before the dialog closes. Every other
            // result just closes the dialog.
            if (it.isUp && it.micType == RoomMicType.ADMIN && getRoomDataService()?.roomDetails?.recommendCanShow == true) {
                activity?.supportFragmentManager?.let { fm ->
                    LocationRequestDialogFragment.showIfNotShown(fm)
                }
            }
            dismiss()
        }) {
            // On an error the dialog stays open and the error is only reported.
            reportError(it)
        }
        observe(viewModel.switchMicLockLiveData, {
            dismiss()
        }) {
            reportError(it)
        }
    }

    private fun getRoomDataService() = currentRoomContext?.getRoomDataService()

    private fun getMicSeatInfo(): MicSeatInfo? = arguments?.getSerializable("micSeatInfo") as? MicSeatInfo

    private fun getRoomMicSeatService() = currentRoomContext?.getRoomMicSeatService()

    private fun getMicType() = RoomMicType.values().find { it.name == arguments?.getString("micType") }

    override fun getLayoutResId(): Int = R.layout.live_room_audio_dialog_mic_seat_operate

    // Gravity of the dialog window
    override fun getWindowGravity(): Int = Gravity.BOTTOM
    override fun getTheme(): Int = BaseR.style.base_bottom_sheet_dialog

    override fun onInitialize() {
        super.onInitialize()

        val roomContext = currentRoomContext
        // Without a room context the view model can't be attached, so the dialog shows an error
        // toast and closes.
        if (roomContext == null) {
            showToast(context, BaseR.string.base_error_data)
            dismiss()
            return
        } else {
            viewModel.attachRoomContext(roomContext)
        }

        // Audience members get the dialog closed without any message.
        if (getRoomDataService()?.isAudience() == true) {
            dismiss()
            return
        }

        val micType = getMicType()
        // For an unknown mic type the dialog shows a toast but stays open, with no click handlers
        // and the default lock text.
        if (micType == null) {
            showToast(context, BaseR.string.base_error_data)
            return
        }

        activity?.lifecycle?.addObserver(this)
        updateLockText()
        initEvent()
    }

    override fun onDestroyView() {
        // Removing the observer here undoes the registration made in onInitialize.
        activity?.lifecycle?.removeObserver(this)
        super.onDestroyView()
    }

    private fun initEvent() {
        binding.upMicText.setThrottledClick {
            // The seat is taken only after RECORD_AUDIO is granted. A denial shows a toast and
            // leaves the dialog open.
            PermissionUtils.requestPermission(
                it.context,
                Manifest.permission.RECORD_AUDIO,
                onGranted = {
                    viewModel.upDownMic(getMicType() ?: RoomMicType.USER, true, adminMicIndex)
                },
                onDenied = {
                    showToast(context, BaseR.string.base_premission_denied_record_audio)
                }
            )
        }

        binding.lockMicText.setThrottledClick {
            // This asks for the opposite of the current state: a locked seat sends false and an
            // unlocked seat sends true.
            viewModel.switchMicLock(getMicType() ?: RoomMicType.USER, !isMicLocked(), getMicSeatInfo()?.login, adminMicIndex)
        }

        binding.inviteMicText.setThrottledClick {
            activity?.supportFragmentManager?.let { fragmentManager ->
                InviteMicDialogFragment.FACTORY.newInstance(getMicType() ?: RoomMicType.USER, adminMicIndex).show(fragmentManager, "InviteMicDialogFragment")
                // The invite dialog replaces this one, so this dialog closes right after the
                // invite dialog is shown.
                dismiss()
            }
        }
        binding.cancelText.setThrottledClick { dismiss() }
    }

    private fun updateLockText() {
        // The label names the action to take, so a locked seat shows "unlock".
        if (isMicLocked()) {
            binding.lockMicText.setText(R.string.live_room_mic_seat_unlock)
        } else {
            binding.lockMicText.setText(R.string.live_room_mic_seat_lock)
        }
    }

    private fun isMicLocked(): Boolean {
        // Admin seats read the lock flag from their own seat info, and other seats read the
        // room-wide restriction. If that data is missing, the seat counts as unlocked.
        return if (getMicType() == RoomMicType.ADMIN) {
            getMicSeatInfo()?.isLockMic() == true
        } else {
            getRoomMicSeatService()?.isMicPermissionRestricted() == true
        }
    }
}
