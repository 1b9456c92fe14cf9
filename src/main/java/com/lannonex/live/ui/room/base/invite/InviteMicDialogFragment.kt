/*
 * Bottom dialog that lists room users and invites one of them onto a mic. newInstance stores the
 * mic type name and an admin mic index in the arguments. onInitialize reads them back, takes the
 * current room context, sets the room id as the view model's keyword and starts a refresh that
 * fills InviteMicAdapter. Tapping an item's invite button posts an invite. A successful result
 * removes the returned item and dismisses the dialog, while an error is reported.
 */
package com.lannonex.live.ui.room.base.invite

import android.os.Bundle
import com.lannonex.utils.ktx.dp
import android.view.Gravity
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.support.helper.refresh.ListRefreshHelper.ListRefreshOwner
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomMicType
import com.lannonex.live.data.model.room.RoomUserBean
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.InviteMicDialogBinding
import app.recycler.ItemAdapter
import error.report.reportError

@AndroidEntryPoint
class InviteMicDialogFragment : Hilt_InviteMicDialogFragment<InviteMicDialogBinding>(), ListRefreshOwner<RoomUserBean> {

    companion object FACTORY {

        //传入房间mic类型
        private const val ROOM_MIC_TYPE_ARG = "roomMicType"
        private const val ROOM_ADMIN_MIC_INDEX_ARG = "adminMicIndex"

        fun newInstance(
            roomMicType: RoomMicType,
            adminMicIndex: Int? = null
        ) = InviteMicDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ROOM_MIC_TYPE_ARG, roomMicType.name)
                // A null index is stored as -1, so null and an explicit -1 read back alike.
                putInt(ROOM_ADMIN_MIC_INDEX_ARG, adminMicIndex ?: -1)
            }
        }
    }

    /**
     * Built lazily, on first use in initList.
     */
    private val refreshHelper by lazy { buildRefreshHelper(viewModel) }

    private var roomContext: RoomContext? = null

    val viewModel by superViewModels<InviteMicDialogViewModel>()

    private val inviteMicAdapter = InviteMicAdapter()

    private var micType = RoomMicType.USER
    private var adminMicIndex: Int = -1

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        observe(viewModel.inviteMicLiveData, {
            // The delivered value is removed from the adapter, and the dialog closes after the
            // first successful invite.
            inviteMicAdapter.remove(it)
            dismiss()
        }, {
            reportError(it)
        })
    }

    override fun getDataList(): ItemAdapter<RoomUserBean> = inviteMicAdapter

    private val roomMicTypeArg: String? get() = arguments?.getString(ROOM_MIC_TYPE_ARG)

    private fun initEvent() {
        inviteMicAdapter.setItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_invite) {
                val item = adapter.getItems()[position]
                // roomContext is set before initEvent runs, so orEmpty only matters if the context
                // is null.
                viewModel.postInviteMic(roomContext?.roomId.orEmpty(), item, micType,adminMicIndex)
            }
        }
    }

    private fun initList() {
        binding.recyclerView.adapter = inviteMicAdapter
        refreshHelper.refreshAndShowLoading()
    }

    override fun onInitialize() {
        super.onInitialize()
        // Bundle.getInt returns 0 for a missing key, not -1, so the -1 fallback applies only when
        // arguments itself is null.
        adminMicIndex = arguments?.getInt(ROOM_ADMIN_MIC_INDEX_ARG) ?: -1
        // The type is matched by enum name, and an unknown or absent name falls back to USER.
        micType = RoomMicType.values().find { it.name == roomMicTypeArg} ?: RoomMicType.USER
        roomContext = currentRoomContext
        // Without a current room the dialog shows a data error and closes before the list or the
        // click listener is set up.
        if(roomContext == null) {
            showToast(com.lannonex.base.R.string.base_error_data)
            dismiss()
            return
        }
        // The keyword is set before initList starts the first refresh, so that first load already
        // sees the room id.
        viewModel.keyword = roomContext?.roomId
        initList()
        initEvent()
    }


    override fun getWindowWidth(): Int = 350.dp

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun getLayoutResId(): Int = R.layout.live_room_invite_mic_dialog

    /**
     * getStatusView is inherited from more than one supertype, so the ListRefreshOwner version is
     * chosen explicitly.
     */
    override fun getStatusView() = super<ListRefreshOwner>.getStatusView()

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout


}
