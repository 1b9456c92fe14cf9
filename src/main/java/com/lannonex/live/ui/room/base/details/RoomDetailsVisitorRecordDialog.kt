/*
 * Lists visitors who joined the current room in a fixed-size dialog. As ListRefreshHelper's list
 * owner, it supplies the adapter and refresh layout, and the helper loads pages through the view
 * model. onInitialize captures the room data service once, passes its room id to the view model,
 * and then starts the first load. Tapping a record opens that visitor's user details.
 */
package com.lannonex.live.ui.room.base.details

import app.recycler.ItemAdapter
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.dp
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.R
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.data.model.room.RoomJoinRecordBean
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.VisitorRecordDialogBinding

@AndroidEntryPoint
class RoomDetailsVisitorRecordDialog : Hilt_RoomDetailsVisitorRecordDialog<VisitorRecordDialogBinding>(),
    ListRefreshHelper.ListRefreshOwner<RoomJoinRecordBean> {
    override fun getLayoutResId(): Int = com.lannonex.live.R.layout.live_room_details_visitor_record_dialog

    override fun getWindowHeight(): Int {
        return 358.dp
    }

    override fun getWindowWidth(): Int {
        return 317.dp
    }

    /**
     * Set once in onInitialize, unlike the details dialog's getter, so this dialog keeps the
     * service it found at setup.
     */
    var roomDataService: RoomDataService? = null

    val viewModel: RoomDetailsVisitorRecordViewModel by superViewModels()
    /**
     * Built on first use, which is the refresh started at the end of the setup in onInitialize.
     */
    private val refreshHelper by lazy { buildRefreshHelper(viewModel) }
    override fun getDataList(): ItemAdapter<RoomJoinRecordBean> = roomDetailsVisitorRecordAdapter

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout

    val roomDetailsVisitorRecordAdapter: VisitorRecordAdapter by lazy { VisitorRecordAdapter() }

    override fun onInitialize() {
        super.onInitialize()
        roomDataService = currentRoomContext?.getRoomDataService()
        // Without room data there is nothing to show
        if (roomDataService == null) {
            showToast(getString2(R.string.base_error_data))
            dismiss()
            return
        }
        // This must be set before refreshAndShowLoading so the first request carries this room's
        // id; a null id becomes an empty string.
        viewModel.roomId = roomDataService?.roomId ?: ""
        binding.recyclerView.adapter = roomDetailsVisitorRecordAdapter
        refreshHelper.refreshAndShowLoading()
        // A record with no item at that position or no userInfo is ignored; the user dialog goes
        // to the activity's fragment manager, not this dialog's child manager.
        roomDetailsVisitorRecordAdapter.setItemClickListener { _adapter, _, position ->
            val roomJoinRecordBean = _adapter.getItem(position)
            roomJoinRecordBean?.userInfo?.let {
                RoomUserDetailsDialog.FACTORY.create(it.userId).showSafely(requireActivity().supportFragmentManager)
            }
        }

    }
}
