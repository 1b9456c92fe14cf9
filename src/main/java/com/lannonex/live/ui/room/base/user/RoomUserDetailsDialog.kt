/*
 * Shows a bottom-sheet profile card for one room member, identified by the login id that create()
 * stores in the arguments, and offers follow, gift, mic and moderation actions for that member.
 * onInitialize reads the room id from the current room context and seeds viewModel.userRoomInfo
 * with the bean cached in the room data service. It then requests fresh state, registers the
 * observer in loadUserInfo and wires the click listeners. Each delivered bean is written back to
 * that cache, kept in userInfo and bound to the views by bindUserInfo, which also works out the
 * operations behind the more button. Moderation actions reach handleOperation as numeric codes;
 * each handler uses userInfo, calls the view model and then dismisses the dialog.
 */
package com.lannonex.live.ui.room.base.user

import android.annotation.SuppressLint
import com.lannonex.utils.ktx.dp
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lannonex.base.data.enums.common.ReportTargetType
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.model.live.room.RoomUserInfoBean
import com.lannonex.base.data.model.user.grade.GradeInfoBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.user.UserFollowEvent
import com.lannonex.base.support.event.user.UserRemarkUpdateEvent
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.widget.LevelNumberView
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.core.component.SuperActivity
import com.lannonex.core.support.ActivityLifecycleManager
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.base.R as BaseR
import com.lannonex.live.data.enums.RoomModifyRoomRoleType
import com.lannonex.live.data.enums.UserOperationType
import com.lannonex.live.data.request.RoomKickOutRequest
import com.lannonex.live.data.request.RoomModifyRoomRoleRequest
import live.databinding.LiveRoomUserDialogBinding
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.support.room.getRoomMicSeatService
import com.lannonex.live.support.room.showConfirmDialog
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.formatTenThousand
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.getString3
import com.lannonex.utils.ktx.showToast
import com.garrilix.status.StatusController
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import live.room.statistical.RoomStatisticsReporter
import app.tracking.EventTracker

@AndroidEntryPoint
class RoomUserDetailsDialog : Hilt_RoomUserDetailsDialog<LiveRoomUserDialogBinding>() {
    /**
     * Holds both the user-info stream and the follow/unfollow states; the observers in
     * onInitializeAfter and loadUserInfo and every action handler go through this one instance.
     */
    val viewModel by superViewModels<RoomUserViewModel>()
    /**
     * The most recently delivered bean; all action handlers read the target's login, nickname and
     * in-room flags from here, so they act on whatever the last load returned.
     */
    var userInfo: RoomUserInfoBean? = null
    var roomId: String? = null
    private val labelAdapter by lazy { UserLabelAdapter() }
    private val giftAdapter by lazy { GiftAdapter() }
    private val functionAdapter by lazy { UserFunctionAdapter() }
    var operationDialog: RoomUserOperationDialog? = null
    var operations: List<UserOperationType>? = null
    var isSelf: Boolean = false
    /**
     * Filled from the arguments in onInitialize.
     */
    var adminMicIndex: Int? = null   //点击的index  如果是管理员

    val commonDialog by lazy { CommonDialog(requireContext()) }
    /**
     * Both values are read once, when the dialog object is constructed (inside create), so they
     * describe the room that is current at that moment and are null when there is no room context.
     */
    private val roomDataService = currentRoomContext?.getRoomDataService()
    private val roomRole = currentRoomContext?.getRoomDataService()?.getRoleTypeOrDefault()

    /**
     * 记录是否是 [onInitialize] 顺序调用后的第一次加载数据
     * [isFirstLoad] 只用来判断第一次加载数据时，不发消息关注
     */
    private var isFirstLoad = true


    /**
     * Leaves early through dismiss() when no room is current, so no data request, observer or
     * click listener is set up in that case.
     */
    override fun onInitialize() {
        super.onInitialize()
        roomId = currentRoomContext?.roomId ?: kotlin.run {
            showToast(BaseR.string.base_error_data)
            dismiss()
            return
        }
        // Bundle.getInt returns 0 when the key is missing, so adminMicIndex is 0, not null,
        // whenever create() was called without an index.
        adminMicIndex = this.arguments?.getInt("adminMicIndex")
        statusView.showLoading()
        // Feeds the bean cached under this login id, created empty by the lambda if needed, into
        // the stream, so the card can show data before getUserRoomStateInfo replies.
        viewModel.userRoomInfo.onSuccess(
            roomDataService?.getOrPutValue(loginId.orEmpty()) { RoomUserInfoBean() }
                    as RoomUserInfoBean
        )
        viewModel.getUserRoomStateInfo(roomId.orEmpty(), loginId.orEmpty())
        loadUserInfo()
        setupClicks()
    }

    /**
     * Follow and unfollow results only switch between the text button (not followed) and the icon
     * (followed); on failure each observer restores the opposite pair, undoing any earlier change.
     */
    override fun onInitializeAfter() {
        super.onInitializeAfter()
        observe(viewModel.followState, {
            binding.tvAttention.visibility = View.GONE
            binding.ivAttention.visibility = View.VISIBLE
            EventTracker.trackRoomUserLoad(loginId.orEmpty(), 1, 1)
        }, {
            reportError(it)
            binding.tvAttention.visibility = View.VISIBLE
            binding.ivAttention.visibility = View.GONE
        })
        observe(viewModel.unFollowState, {
            binding.tvAttention.visibility = View.VISIBLE
            binding.ivAttention.visibility = View.GONE
            EventTracker.trackRoomUserLoad(loginId.orEmpty(), 1, 2)
        }, {
            reportError(it)
            binding.tvAttention.visibility = View.GONE
            binding.ivAttention.visibility = View.VISIBLE
        })
    }

    /**
     * Runs on the main thread, so the name view can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkChanged(event: UserRemarkUpdateEvent) {
        // Only remark changes aimed at the shown user are applied; the alias is written into
        // userInfo so later rebinds keep the new remark.
        if (event.targetId == userInfo?.basicInfo?.userId) {
            userInfo?.basicInfo?.alias = event.remark
            binding.tvName.text = userInfo?.basicInfo?.remarkOrNickName.orEmpty()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadUserInfo() {
        // Handles every delivery, whether from the cached seed, the first request or a retry.
        observe(viewModel.userRoomInfo, { userInfoBean ->
            logI(
                "房间个人面板信息获取成功",
                save = true
            )
            // Writes the bean back under its own login, which keeps the room-wide cache current
            // for the next dialog opened on this user.
            if (roomDataService != null) {
                roomDataService.putValue(
                    userInfoBean.basicInfo?.login.orEmpty(),
                    userInfoBean
                )
            }
            this.userInfo = userInfoBean
            isSelf = UserHelper.isCurrentUser(
                userInfoBean.basicInfo?.userId
            )
            binding.ivAvatar.visibility = View.VISIBLE
            userInfo?.let {
                // The first delivery after onInitialize only clears the flag; each later one posts
                // a UserFollowEvent carrying relation.isFollow, so other screens hear about follow
                // changes caused by reloads.
                if (isFirstLoad) {
                    isFirstLoad = false
                } else {
                    EventBus.getDefault()
                        .post(
                            UserFollowEvent(
                                userInfoBean.basicInfo?.userId.orEmpty(),
                                userInfo?.relation?.isFollow == true
                            )
                        )
                }
                statusView.showContent()
            } ?: statusView.showError()
            // Runs even when the status view shows an error, so the fields are always refreshed
            // from the latest bean.
            bindUserInfo(userInfoBean)
        }, { bean ->
            logW(
                "房间个人面板信息获取失败 msg=${bean.localizedMessage}",
                save = true
            )
            binding.ivAvatar.visibility = View.GONE
            // A failed load hides the avatar and turns the status view into an error panel with a
            // retry button.
            initStatusView()
        })
    }

    private fun initStatusView() {
        statusView.showError()
        // Uses the same 346 dp as getPeekHeight, so the error panel fills the first visible height
        // of the sheet.
        binding.statusView.layoutParams.height = 346.dp
        statusView.setOnRetryClickListener { statusView, status ->
            logW(
                "房间个人信息面板网络重试",
                save = true
            )
            // A retry only repeats the request; the result arrives through the observer set in
            // loadUserInfo.
            viewModel.getUserRoomStateInfo(roomId.orEmpty(), loginId.orEmpty())
        }
    }

    /**
     * Written by create() under the same key; null when the dialog was built without arguments.
     */
    val loginId
        get() = this.arguments?.getString("/room/key/login/id")

    /**
     * Rebinds every view from scratch, so it can be called again for each new bean without stale
     * state except what the adapters keep.
     */
    private fun bindUserInfo(bean: RoomUserInfoBean) {
        binding.apply {
            ivAvatar.loadData(bean.basicInfo?.uAvatar, bean.basicInfo?.avatarDecorationUrl)
            tvName.text = bean.basicInfo?.remarkOrNickName
            bindRoleIcon(bean)
            if (bean.basicInfo?.gender == 1) {
                ivGender.setImageResource(BaseR.drawable.base_ic_gender_male)
            } else {
                ivGender.setImageResource(BaseR.drawable.base_ic_gender_female)
            }
            //魅力等级
            bindLevel(ivCharm, layoutCharmLevel, bean.basicInfo?.charmGradeDict)
            //财富等级
            bindLevel(ivWealth, layoutWealthLevel, bean.basicInfo?.wealthDict)

            tvAttentionNum.text = String.format(
                getString2(R.string.live_room_follow_num),
                bean.basicInfo?.followsNum.formatTenThousand("0")
            )
            tvFansNum.text = String.format(
                getString2(R.string.live_room_fans_num),
                bean.basicInfo?.fansNum.formatTenThousand("0")
            )
            // An empty or null signature falls back to the placeholder tip string.
            tvLabel.text = bean.basicInfo?.signature.takeIf {
                !it.isNullOrEmpty()
            } ?: getString2(R.string.live_room_signature_tip)
            tvId.text = "ID：${bean.basicInfo?.uDisplayId}"
            //标签
            val layoutManager = object : FlexboxLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            recyclerView.layoutManager = layoutManager
            bean.basicInfo?.labelList?.let { labelAdapter.setData2(it) }
            recyclerView.adapter = labelAdapter
            //礼物
            giftRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            bean.userInRoomGiftInfo?.userInRoomGiftList?.let { giftAdapter.setData2(it) }
            giftRecycler.adapter = giftAdapter
            tvGiftNum.text = String.format(
                getString2(R.string.live_room_gifts_received),
                bean.userInRoomGiftInfo?.giftCount ?: 0
            )
            //上麦状态
            bindMicButton(bean)
            configRecycler.adapter = functionAdapter
            // The current user gets no follow or gift controls; for others the follow flag decides
            // between the text button and the followed icon.
            if (isSelf) {
                tvAttention.visibility = View.GONE
                ivAttention.visibility = View.GONE
                tvGiveGift.visibility = View.GONE
            } else {
                tvAttention.visibility = View.VISIBLE
                tvGiveGift.visibility = View.VISIBLE
                if (bean.relation?.edFollowFlag == true) {
                    //是否已经关注
                    ivAttention.visibility = View.VISIBLE
                    tvAttention.visibility = View.GONE
                } else {
                    ivAttention.visibility = View.GONE
                    tvAttention.visibility = View.VISIBLE
                }

            }
            bindFunctionView(bean)
            // Computed from the room type, the shown bean and the viewer's role; kept in
            // operations for the more button and its operation list.
            operations =
                viewModel.getAvailableOperations(roomDataService?.roomContext?.roomType, bean, roomRole)
            updateMoreButton(operations)
            // Resets the window size after binding, with the width from getWindowWidth and the
            // height wrapping the new content.
            dialog?.window?.setLayout(getWindowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Looks up the shown user's mic seat, which may be null when the user has no seat, and passes
     * it both to the key list and to the click listener.
     */
    private fun bindFunctionView(bean: RoomUserInfoBean) {
        val userMicSeat = currentRoomContext?.getRoomMicSeatService()?.findMicSeatByUserId(bean.basicInfo?.userId.orEmpty())
        val username = loginId
        val list = viewModel.getFunctionKeys(
            username,
            bean,
            userMicSeat,
            roomRole
        )
        // On a null or empty key list the adapter keeps its earlier items and listener.
        if (list.isNullOrEmpty()) {
            return
        }
        functionAdapter.setData2(list)
        functionAdapter.setItemClickListener(
            NormalFunctionClickListener(bean, this, userMicSeat))
    }

    /**
     * A null grade bean hides both the level icon and the level number view.
     */
    private fun bindLevel(ivLevel: ImageView, layout: LevelNumberView, bean: GradeInfoBean?) {
        if (bean != null) {
            ivLevel.loadOssImage(bean.icon)
            ivLevel.visibility = View.VISIBLE
            layout.visibility = View.VISIBLE
        } else {
            ivLevel.visibility = View.GONE
            layout.visibility = View.GONE
        }
        // Called in both branches; a grade that is not a whole number, such as "abc", is passed as
        // null.
        layout.setLevel(bean?.grade?.toIntOrNull())
    }

    /**
     * For the current user the button shows only while on mic, as a leave-seat action; for others
     * it appears only when isRoleBelow allows it, as seat down if on mic or invite if not.
     */
    private fun bindMicButton(bean: RoomUserInfoBean) {
        if (isSelf) {
            binding.tvHugHer.visibility = View.VISIBLE
            if (bean.userInRoomState?.inMic == true) {
                binding.tvHugHer.text = getString3(R.string.live_room_mic_seat_down)
            } else {
                binding.tvHugHer.visibility = View.GONE
            }

        } else {
            if (!viewModel.isRoleBelow(roomRole, bean)) {
                binding.tvHugHer.visibility = View.GONE
            } else {
                binding.tvHugHer.visibility = View.VISIBLE
                if (bean.userInRoomState?.inMic == true) {
                    binding.tvHugHer.text = getString3(R.string.live_room_ta_seat_down)
                } else {
                    binding.tvHugHer.text = getString3(R.string.live_room_ta_seat_invite)
                }
            }
        }
    }

    /**
     * Every listener gets the same 800L value, its own view and this dialog, so the listeners can
     * call back into the dialog.
     */
    private fun setupClicks() {
        binding.avatarBg.setOnClickListener(DismissClickListener(800L, binding.avatarBg, this))
        binding.ivAvatar.setOnClickListener(UserDetailsClickListener(800L, binding.ivAvatar, this))
        binding.tvHugHer.setOnClickListener(MicFunctionClickListener(800L, binding.tvHugHer, this))
        binding.tvGiveGift.setOnClickListener(GiftClickListener(800L, binding.tvGiveGift, this))
        binding.layoutGift.setOnClickListener(UserProfileClickListener(800L, binding.layoutGift, this))
        binding.tvAttention.setOnClickListener(ChatClickListener(800L, binding.tvAttention, this))
        binding.ivMore.setOnClickListener(MoreClickListener(800L, binding.ivMore, this))
    }

    //一下是点击的回调==================================================================================

    private fun toggleShield() {
        // The flag is true only when shieldType is exactly false; for example shieldType=false
        // picks the shield message and sends false, while shieldType=true picks the cancel message
        // and sends true.
        val isUserShield = userInfo?.userInRoomState?.shieldType == false
        val shieldMsg = String.format(
            if (isUserShield) getString3(R.string.live_room_shield_tips)
            else getString3(R.string.live_room_cancel_shield_tips), userInfo?.basicInfo?.nickname
        )
        // The request and the dismiss run only after the user confirms in commonDialog.
        showConfirmDialog(commonDialog, shieldMsg) {
            viewModel.postShield(
                roomId.orEmpty(),
                userInfo?.userInRoomState?.shieldType == true,
                userInfo?.basicInfo?.login.orEmpty()
            )
            dismiss()
        }

    }

    /**
     * muteType=true picks the cancel-mute message; otherwise the mute message is used.
     */
    private fun toggleMute() {
        val isUserMute = userInfo?.userInRoomState?.muteType == true
        val muteMsg = String.format(
            if (isUserMute) getString3(R.string.live_room_cancel_mute_tips)
            else getString3(R.string.live_room_mute_tips), userInfo?.basicInfo?.nickname
        )
        showConfirmDialog(commonDialog, muteMsg) {
            // The current muteType is sent as it is, and nothing is sent when it is null; the
            // dialog is dismissed in both cases.
            userInfo?.userInRoomState?.muteType?.let { it ->
                viewModel.postMute(
                    roomId.orEmpty(),
                    userInfo?.basicInfo?.login.orEmpty(),
                    it
                )
            }

            dismiss()
        }
    }

    private fun togglePullBlack() {
        val msg =
            String.format(getString3(R.string.live_room_pull_black_tips), userInfo?.basicInfo?.nickname)

        showConfirmDialog(commonDialog, msg) {
            // The request is sent only when blackType is known; the dialog closes after
            // confirmation in either case.
            userInfo?.userInRoomState?.blackType?.let {
                viewModel.postBlack(
                    roomId.orEmpty(),
                    userInfo?.basicInfo?.login.orEmpty(),
                    it
                )
            }
            dismiss()
        }
    }

    /**
     * Confirms, then sends a kick-out request built from the room id and the shown user's login.
     */
    private fun kickOut() {
        val msg =
            String.format(getString3(R.string.live_room_kict_out_tips), userInfo?.basicInfo?.nickname)
        showConfirmDialog(commonDialog, msg) {
            viewModel.setKickOut(
                RoomKickOutRequest(
                    roomId.orEmpty(),
                    userInfo?.basicInfo?.login.orEmpty()
                )
            )
            dismiss()
        }
    }

    /**
     * Unlike the shield, mute, black and kick actions, the role toggles show no confirmation: the
     * request is sent at once and the dialog closes.
     */
    private fun toggleAdmin() {
        // A current role of ADMIN sends CANCEL_ADMIN; any other role, including none, sends
        // SAVE_ADMIN.
        if (RoomRoleType.ADMIN.name == userInfo?.userInRoomState?.roleType) {
            changeRoomRole(RoomModifyRoomRoleType.CANCEL_ADMIN.name)
        } else {
            userInfo?.basicInfo?.login?.let {
                changeRoomRole(RoomModifyRoomRoleType.SAVE_ADMIN.name)
            }
        }
        dismiss()
    }

    private fun toggleSuperAdmin() {
        if (RoomRoleType.SUPER_ADMIN.name == userInfo?.userInRoomState?.roleType) {
            userInfo?.basicInfo?.login?.let {
                changeRoomRole(RoomModifyRoomRoleType.CANCEL_SUPER_ADMIN.name)
            }
        } else {
            userInfo?.basicInfo?.login?.let {
                changeRoomRole(RoomModifyRoomRoleType.SAVE_SUPER_ADMIN.name)
            }
        }
        dismiss()
    }

    private fun togglePresenter() {
        if (RoomRoleType.PRESENTER.name == userInfo?.userInRoomState?.roleType) {
            changeRoomRole(RoomModifyRoomRoleType.CANCEL_PRESENTER.name)
        } else {
            changeRoomRole(RoomModifyRoomRoleType.SAVE_PRESENTER.name)
        }
        dismiss()
    }

    /**
     * Opens the report screen with the target type USER and the shown user's login, which is null
     * if no info has loaded yet.
     */
    private fun openReport(){
        val targetId = userInfo?.basicInfo?.login
        navigateWithArgs(
            "/other/activity/to/report",
            Pair("/key/target/type", ReportTargetType.USER.name),
            Pair("/key/target/id", targetId)
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the header layout stays the same
     * with or without operations.
     */
    private fun updateMoreButton(list: List<UserOperationType>?) {
        if ((list?.size ?: 0) > 0) {
            binding.ivMore.visibility = View.VISIBLE
        } else {
            binding.ivMore.visibility = View.INVISIBLE
        }
    }

    /**
     * Sends nothing when the shown user's login is unknown.
     */
    private fun changeRoomRole(
        role: String
    ) {
        userInfo?.basicInfo?.login?.let {
            viewModel.postModifyRoomRole(RoomModifyRoomRoleRequest(roomId.orEmpty(), it, role))
        }
    }

    /**
     * Only anchor, super admin and admin set an icon, and audience hides the view; any other role,
     * or none, leaves the icon as it was.
     */
    private fun bindRoleIcon(bean: RoomUserInfoBean) {
        val role = bean.userInRoomState?.roleType
        if (role == RoomRoleType.ANCHOR.name) {
            binding.ivRoly.setImageResource(R.drawable.live_room_ic_user_anchor)
        } else if (role == RoomRoleType.SUPER_ADMIN.name) {
            binding.ivRoly.setImageResource(R.drawable.live_room_ic_super_admin)
        } else if (role == RoomRoleType.ADMIN.name) {
            binding.ivRoly.setImageResource(R.drawable.live_room_ic_user_admin)
        } else if (role == RoomRoleType.AUDIENCE.name) {
            binding.ivRoly.visibility = View.GONE
        }
    }

    /**
     * Each pair of codes leads to one toggle, which picks the direction from the user's current
     * state: 0 black, 1 kick, 2–3 mute, 4–5 shield, 6–7 admin, 8–9 super admin, 10 report, 11–12
     * presenter; null or any other code does nothing.
     */
    fun handleOperation(type: UserOperationType? = null) {
        when (type?.type) {
            1 -> kickOut()//踢出房间
            0 -> togglePullBlack() //拉黑提出房间
            2, 3 -> toggleMute()
            4, 5 -> toggleShield()
            10 -> openReport()
            6, 7 -> {
                toggleAdmin()
            }

            8, 9 -> {
                toggleSuperAdmin()
            }

            11, 12 -> {
                togglePresenter()
            }
        }
    }

    /**
     * Shows the dialog only when the foreground activity is a SuperActivity; otherwise nothing
     * happens.
     */
    fun showInCurrentActivity() {
        (ActivityLifecycleManager.instance.currentActivity as? SuperActivity)?.supportFragmentManager?.let {
            showSafely(it)
        }
    }

    /**
     * The sheet first opens at 346 dp, the same height given to the error panel.
     */
    override fun getPeekHeight(): Int = 346.dp

    override fun getLayoutResId() = R.layout.live_room_user_dialog

    override fun getTheme() = BaseR.style.base_bottom_sheet_dialog

    override fun isCanceledOnTouchOutside() = true

    override fun getWindowGravity() = Gravity.BOTTOM

    private val statusView: StatusController
        get() = binding.statusView

    /**
     * 把ViewGroup.LayoutParams.WRAP_CONTENT等转化为View.MeasureSpec.makeMeasureSpec
     * 如果是View.MeasureSpec.EXACTLY样式就传入一个具体的像素
     */
    fun toMeasureSpec(measureSpec: Int): Int {
        // Any value other than WRAP_CONTENT is taken as an exact pixel size, for example 300
        // becomes EXACTLY 300; WRAP_CONTENT becomes UNSPECIFIED, a mode that sets no size limit.
        return View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(measureSpec),
            when (measureSpec) {
                ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.UNSPECIFIED
                else -> View.MeasureSpec.EXACTLY
            }
        )
    }

    companion object FACTORY {
        /**
         * Reports the open with sourceLocation and userId before building the dialog, so each call
         * to create counts as one open, shown or not.
         */
        fun create(userId: String, sourceLocation: Int = 0, adminMicIndex: Int? = null): RoomUserDetailsDialog {
            RoomStatisticsReporter.trackUserDetailsOpen(sourceLocation, userId)
            val dialog = RoomUserDetailsDialog()
            val bundle = Bundle()
            bundle.putString("/room/key/login/id", userId)
            // The index is stored only when given, so onInitialize reads it back as 0 when it was
            // omitted.
            if (adminMicIndex != null) {
                bundle.putInt("adminMicIndex", adminMicIndex)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
