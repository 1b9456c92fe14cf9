package com.lannonex.live.ui.management

import android.content.DialogInterface
import com.lannonex.utils.ktx.getString2
import app.recycler.ItemAdapter
import com.facebook.stetho.common.LogUtil
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomBlackType
import com.lannonex.live.data.enums.RoomModifyRoomRoleType
import com.lannonex.live.data.enums.RoomMuteType
import com.lannonex.live.data.enums.RoomShieldType
import com.lannonex.live.data.model.room.RoomUserBean
import com.lannonex.live.data.request.RoomModifyRoomRoleRequest
import com.lannonex.live.data.request.RoomMuteRequest
import com.lannonex.live.data.request.RoomPullBlackRequest
import com.lannonex.live.data.request.RoomShieldRequest
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import live.databinding.RoomMemberListFragmentBinding

/**
 * Subclasses share this member list, confirm-dialog flow and role, mute, shield and blacklist
 * removal. Each action first asks the user to confirm.
 */
@AndroidEntryPoint
abstract class BaseRoomMemberFragment: Hilt_BaseRoomMemberFragment<RoomMemberListFragmentBinding>(),ListRefreshHelper.ListRefreshOwner<RoomUserBean> {


    override fun getLayoutResId() =R.layout.live_room_member_list_fragment

    /**
     * Set only by the show*Dialog methods, always to the newest dialog. The success observers
     * dismiss it, so they expect a confirm dialog to have been shown first. An older dialog that
     * was replaced is not dismissed by them.
     */
    private lateinit var commonDialog: CommonDialog

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout

    override fun getDataList(): ItemAdapter<RoomUserBean> = adapter
    /**
     * Lazy, so the helper is built from memberViewModel on first use in onInitializeAfter.
     */
    private val refreshHelper: ListRefreshHelper<RoomUserBean> by lazy{ buildRefreshHelper(memberViewModel)}

    val memberViewModel by superViewModels<RoomMemberManageViewModel>()

    private var roomDataService: RoomDataService? = null

    val adapter by lazy { RoomMemberAdapter() }


    override fun onInitialize() {
        super.onInitialize()
        val roomContext = currentRoomContext();
        roomDataService =  roomContext?.getRoomDataService()

        // Without room data the method returns before the adapter and item listeners are attached.
        // onInitializeAfter still runs its refresh.
        if (roomDataService==null){
            LogUtil.e("获取不到房间数据")
            return
        }

        memberViewModel.setRoomId(roomDataService?.roomId ?: "")

        // The non-null assertion holds because the null case returned above.
        adapter.setRoomDataService(roomDataService!!)

        binding.recyclerView.adapter = adapter

        // Cancel-admin and cancel-super-admin both open showManageDialog, which branches on
        // roleType.
        adapter.itemChildListener = object : RoomMemberAdapter.OnItemChildListener {
            override fun onRemoveFromBlackList(roomUserBean: RoomUserBean) {
                showRemoveBlacklistDialog(roomUserBean)
            }

            override fun onCancelAdmin(roomUserBean: RoomUserBean) {
                showManageDialog(roomUserBean)
            }

            override fun onCancelMute(roomUserBean: RoomUserBean) {
                showMuteDialog(roomUserBean)
            }

            override fun onCancelShield(roomUserBean: RoomUserBean) {
                showBlockDialog(roomUserBean)
            }

            override fun onRemovePresenter(roomUserBean: RoomUserBean) {
                showRemovePresideDialog(roomUserBean)
            }

            override fun onCancelSuperAdmin(roomUserBean: RoomUserBean) {
                showManageDialog(roomUserBean)
            }
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // The four observers share one rule. On success the confirm dialog closes and the emitted
        // entry leaves the list, because the user no longer belongs here. On failure the error is
        // only reported and the dialog stays open.
        observe(memberViewModel.blackLiveData, {
            commonDialog.dismiss()

            adapter.remove(it)
        }, {
            reportError(it)
        })
        observe(memberViewModel.modifyRoomRoleLiveData, {
            commonDialog.dismiss()

            adapter.remove(it)
        }, {
            reportError(it)
        })
        observe(memberViewModel.shieldLiveData, {
            commonDialog.dismiss()

            adapter.remove(it)
        }, {
            reportError(it)
        })
        observe(memberViewModel.muteLiveData, {
            commonDialog.dismiss()

            adapter.remove(it)
        }, {
            reportError(it)
        })

        // Runs after the observers are registered, so results from the first load onward are seen.
        refreshHelper.refreshAndShowLoading()
    }

    private fun createCommonDialog():CommonDialog{
        val dialog = CommonDialog(requireContext())
        dialog.setNegativeButtonResId(com.lannonex.base.R.string.base_cancel) { di: DialogInterface?, i: Int ->
            dismissDialog(
                dialog,
                di,
                i
            )
        }
        // Shown before the caller sets the message and positive button. The callers configure it
        // after it is already visible.
        dialog.show()
        return dialog
    }

    fun showManageDialog(roomUserBean: RoomUserBean){
        val dialog = createCommonDialog();
        // Role is compared by enum name string. For any other role no message is set, and
        // confirming sends nothing because cancelRoleAdmin matches the same two roles.
        if (roomUserBean.roleType == RoomRoleType.ADMIN.name) {
            dialog.setMessage(
                String.format(
                    getString2(R.string.live_text_confirm_whether_management),
                    roomUserBean.nickname
                )
            )
        }else if (roomUserBean.roleType == RoomRoleType.SUPER_ADMIN.name) {
            dialog.setMessage(
                String.format(
                    getString2(R.string.live_text_confirm_whether_supper_management),
                    roomUserBean.nickname
                )
            )
        }
        dialog.setPositiveButtonResId(com.lannonex.base.R.string.base_determine
        ) { di: DialogInterface?, i: Int ->
            cancelRoleAdmin(
                roomUserBean,
                this,
                di,
                i
            )
        }
        commonDialog = dialog
    }

    fun showRemovePresideDialog(roomUserBean: RoomUserBean){
        val dialog = createCommonDialog();
        dialog.setMessage(
            String.format(
                getString2(R.string.live_room_preside_remove),
                roomUserBean.nickname
            )
        )
        dialog.setPositiveButtonResId(com.lannonex.base.R.string.base_determine
        ) { di: DialogInterface?, i: Int ->
            cancelPresenter(
                roomUserBean,
                this,
                di,
                i
            )
        }
        commonDialog = dialog
    }

    fun showRemoveBlacklistDialog(roomUserBean: RoomUserBean){
        val dialog = createCommonDialog();
        dialog.setMessage(
            String.format(
                getString2(R.string.live_text_confirm_whether_to_remove_the_blacklist),
                roomUserBean.nickname
            )
        )
        dialog.setPositiveButtonResId(com.lannonex.base.R.string.base_determine
        ) { di: DialogInterface?, i: Int ->
            unBlackUser(
                this,
                roomUserBean,
                di,
                i
            )
        }
        commonDialog = dialog
    }


    fun showMuteDialog(roomUserBean: RoomUserBean){
        val dialog = createCommonDialog();
        dialog.setMessage(
            String.format(
                getString2(R.string.live_text_confirm_whether_to_mute),
                roomUserBean.nickname
            )
        )
        dialog.setPositiveButtonResId(com.lannonex.base.R.string.base_determine
        ) { di: DialogInterface?, i: Int ->
            unMuteUser(
                this,
                roomUserBean,
                di,
                i
            )
        }
        commonDialog = dialog
    }




    fun showBlockDialog(roomUserBean: RoomUserBean){
        val dialog = createCommonDialog();
        dialog.setMessage(
            String.format(
                getString2(R.string.live_text_confirm_whether_to_block),
                roomUserBean.nickname
            )
        )
        dialog.setPositiveButtonResId(com.lannonex.base.R.string.base_determine
        ) { di: DialogInterface?, i: Int ->
            unShieldUser(
                this,
                roomUserBean,
                di,
                i
            )
        }
        commonDialog = dialog
    }

    /**
     * Only closes the dialog. The DialogInterface and button index are ignored.
     */
    private fun dismissDialog(
        commonDialog: CommonDialog,
        di: DialogInterface?,
        i: Int
    ) {
        commonDialog.dismiss()
    }

    private fun cancelRoleAdmin(
        roomUserBean: RoomUserBean,
        baseRoomMemberFragment: BaseRoomMemberFragment,
        di: DialogInterface?,
        i: Int
    ) {
        // Maps the current role to its cancel request: ADMIN sends CANCEL_ADMIN and SUPER_ADMIN
        // sends CANCEL_SUPER_ADMIN. The bean is passed along so the observer can remove it
        // afterwards.
        if (RoomRoleType.ADMIN.name == roomUserBean.roleType) {
            memberViewModel.postModifyRoomRole(
                RoomModifyRoomRoleRequest(
                    roomDataService?.roomId?:"",
                    roomUserBean.userId,
                    RoomModifyRoomRoleType.CANCEL_ADMIN.name
                ),roomUserBean
            )
        } else if (RoomRoleType.SUPER_ADMIN.name == roomUserBean.roleType) {
            memberViewModel.postModifyRoomRole(
                RoomModifyRoomRoleRequest(
                    roomDataService?.roomId?:"",
                    roomUserBean.userId,
                    RoomModifyRoomRoleType.CANCEL_SUPER_ADMIN.name
                ),roomUserBean
            )
        }
    }

    private fun cancelPresenter(
        roomUserBean: RoomUserBean,
        baseRoomMemberFragment: BaseRoomMemberFragment,
        di: DialogInterface?,
        i: Int
    ) {
        // Role requests identify the user by userId. The mute, shield and blacklist requests below
        // use login instead.
        memberViewModel.postModifyRoomRole(
            RoomModifyRoomRoleRequest(
                roomDataService?.roomId?:"",
                roomUserBean.userId,
                RoomModifyRoomRoleType.CANCEL_PRESENTER.name
            ), roomUserBean
        )
    }

    private fun unMuteUser(
        baseRoomMemberFragment: BaseRoomMemberFragment,
        roomUserBean: RoomUserBean,
        di: DialogInterface?,
        i: Int
    ) {
        // A null login is sent as an empty string, and so is a missing room id.
        memberViewModel.postMute(
            RoomMuteRequest(
                roomDataService?.roomId?:"",
                RoomMuteType.UN_MUTE.name,
                roomUserBean.login?:""
            ), roomUserBean
        )
    }

    private fun unShieldUser(
        baseRoomMemberFragment: BaseRoomMemberFragment,
        roomUserBean: RoomUserBean,
        di: DialogInterface?,
        i: Int
    ) {
        memberViewModel.postShield(
            RoomShieldRequest(roomDataService?.roomId?:"",RoomShieldType.UN_SHIELD.name,roomUserBean.login?:""), roomUserBean
        )
    }

    private fun unBlackUser(
        baseRoomMemberFragment: BaseRoomMemberFragment,
        roomUserBean: RoomUserBean,
        di: DialogInterface?,
        i: Int
    ) {
        // Unlike the mute and shield requests, this one takes login first and the room id last.
        memberViewModel.postBlack(
            RoomPullBlackRequest(
                roomUserBean.login?:"",
                RoomBlackType.UN_BLACK.name,
                roomDataService?.roomId?:""

            ), roomUserBean
        )
    }


}
