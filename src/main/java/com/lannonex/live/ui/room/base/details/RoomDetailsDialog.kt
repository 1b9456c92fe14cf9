/*
 * Shows room details: the cover, name and channel id come from the current room's data service,
 * and the anchor's avatar and name come from a room info request. It also opens the anchor's user
 * details or the visitor record list. onInitialize either binds these and starts the request, or
 * shows a toast and dismisses when there is no room data. The observer registered in
 * onInitializeAfter fills the anchor fields when the result arrives.
 */
package com.lannonex.live.ui.room.base.details

import androidx.core.view.isVisible
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.dp
import com.lannonex.base.R
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.RoomDetailsDialogBinding
import error.report.reportError
import live.room.statistical.RoomStatisticsReporter

@AndroidEntryPoint
class RoomDetailsDialog : Hilt_RoomDetailsDialog<RoomDetailsDialogBinding>() {
    override fun getLayoutResId(): Int = com.lannonex.live.R.layout.live_room_details_dialog

    val viewModel: RoomDetailsViewModel by superViewModels()

    // Looked up on every access from the current room context
    val roomDataService: RoomDataService?
        get() = currentRoomContext?.getRoomDataService()

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On success it fills the anchor avatar and display name, and either field may be empty
        // when anchorUserInfo is missing; a failure goes to reportError and the UI is left
        // unchanged.
        viewModel.liveRoomInfoLiveData.observe(this@RoomDetailsDialog, {
            binding.avatarImage.loadImage(it.anchorUserInfo?.uAvatar)
            binding.nameText.text = it.anchorUserInfo?.remarkOrNickName
        }, { reportError(it) })
    }

    private fun bindRoomInfo() {
        // The service is looked up again on every access, so each field falls back to an empty
        // string instead of relying on the null check done in onInitialize.
        binding.roomBgImage.loadOssImage(roomDataService?.roomCover?.value ?: "", radius = 12.dp)
        binding.roomNameText.text = roomDataService?.roomName?.value ?: ""
        binding.idText.text = "${getString2(R.string.base_channel_id)}${roomDataService?.displayRoomId?.value ?: ""}"

        // Comparing with true hides the visitor record entry both when the room is not ready and
        // when the service is null.
        binding.visitorRecordGroup.isVisible = roomDataService?.isRoomReadyImpl() == true

        // A missing roomId is sent as an empty string; the reply reaches the observer set up in
        // onInitializeAfter.
        viewModel.getLiveRoomInfo((roomDataService?.roomId ?: ""))
    }

    private fun bindClickListeners() {
        binding.userDetailsClickView.setThrottledClick {
            // Before a successful room info result arrives, or when it has no login, the click
            // does nothing.
            val login = viewModel.liveRoomInfoLiveData.successValue?.login ?: return@setThrottledClick
            RoomUserDetailsDialog.FACTORY.create(login)
                .show(childFragmentManager, "RoomUserDetailsDialog")
        }
        // The click is reported as a statistics event before the visitor list opens inside this
        // dialog's child fragment manager.
        binding.visitorRecordClickView.setThrottledClick {
            RoomStatisticsReporter.reportEvent("room_visitor_record_click")
            RoomDetailsVisitorRecordDialog()
                .show(childFragmentManager, "RoomDetailsVisitorRecordDialog")
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // Without room data there is nothing to show
        if (roomDataService == null) {
            showToast(getString2(R.string.base_error_data))
            dismiss()
            return
        }
        bindRoomInfo()
        bindClickListeners()
    }

    override fun getWindowWidth(): Int {
        // Fixed width of 310 dp, whatever the screen size.
        return 310.dp
    }
}
