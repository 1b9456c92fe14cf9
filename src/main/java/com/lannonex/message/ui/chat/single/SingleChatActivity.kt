/*
 * Runs a one-to-one chat screen: it reads EnterChatParams from the intent, opens the chat for that
 * target user through SingleChatViewModel and puts SingleChatFragment into the content container.
 * onInitialize stops and finishes when there is no user id; otherwise it wires clicks, including
 * an interceptor that blocks fragment actions while the view model forbids sending.
 * onInitializeAfter observes user, relation and follow results to redraw the title, certification
 * icon, follow and friend badges and the room entry, then calls reloadTargetData. Changes made in
 * the action sheet, and matching follow events, trigger reloads so the header stays current.
 */
package com.lannonex.message.ui.chat.single

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.model.message.EnterChatParams
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.event.user.UserFollowEvent
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.base.ui.dialog.UserActionSheet
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.message.R
import com.lannonex.message.ui.chat.base.BaseChatFragment
import com.lannonex.utils.StringUtils
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.replaceFragment
import com.lannonex.utils.ktx.showToast
import app.chat.stats.ChatStatisticsReporter
import app.facade.UserRepository2
import app.message.binding.ActivityChatSingleBinding
import app.ui.CertificationViewBinder
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@Route(path = "/message/activity/chat/single")
class SingleChatActivity : Hilt_SingleChatActivity<ActivityChatSingleBinding>() {

    @Inject
    lateinit var userApiProvider: UserRepository2

    private val viewModel: SingleChatViewModel by superViewModels()

    /**
     * Lazy, so the fragment is built once on first use, and it receives the same params under the
     * same key that enterParams reads.
     */
    private val chatFragment by lazy {
        navigateToFragmentWithArgs<SingleChatFragment>(
            path = "/message/fragment/chat/single",
            "/key/chat/params" to enterParams
        ) as SingleChatFragment
    }

    override fun onInitialize() {
        super.onInitialize()
        // userId is empty when the extra is missing or of another type, so the screen closes
        // before openChat runs without a target.
        if (userId.isEmpty()) {
            showToast(BaseR.string.base_error_data)
            finish()
            return
        }

        // A view is reported only when the caller supplied statistical params.
        enterParams?.statisticalParams?.let {
            ChatStatisticsReporter.reportView(it)
        }

        viewModel.openChat(userId)
        showChatFragment()
        initClickListeners()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Success and failure both redraw, so the header shows whatever the view model still holds
        // when the load fails.
        observeResult(viewModel.getTargetUserInfoLiveData(), {
            refreshTitle()
            refreshCertification()
        }, {
            refreshTitle()
            refreshCertification()
        })

        observeResult(viewModel.getTargetRelationInfoLiveData(), {
            updateFollowState(it.isFriends(), it.isFollowTa())
            refreshTitle()
        }, {
            // Passing (null, null) hides both the friend badge and the follow button.
            updateFollowState(null, null)
            refreshTitle()
        })

        observeResult(viewModel.getFollowStateLiveData(), {
            showToast(BaseR.string.base_operation_success)
        }, {
            reportError(it)
        })

        // Starts the loads whose results arrive through the three observers registered above.
        viewModel.reloadTargetData()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titlebar)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.message_activity_chat_single
    }

    /**
     * The extra is re-read from the intent on every access, and the safe cast turns a missing or
     * foreign extra into null.
     */
    private val enterParams: EnterChatParams?
        get() = intent.getSerializableExtra("/key/chat/params") as? EnterChatParams

    private val userId: String
        get() = enterParams?.userId.orEmpty()

    private fun initClickListeners() {
        binding.titlebar.rightView.setThrottledClick {
            showOperationDialog()
        }

        binding.tvFollow.setThrottledClick {
            viewModel.follow()
        }

        // Returning true consumes the action: when canSendMessage is false, the user sees a toast
        // and the fragment does not proceed; false lets the fragment go on.
        chatFragment.listener = object : BaseChatFragment.ActionInterceptor {
            override fun intercept(actionType: Int): Boolean {
                return if (!viewModel.canSendMessage()) {
                    showToast(R.string.message_send_failure_no_friends)
                    true
                } else {
                    false
                }
            }
        }

        binding.tvRoom.setThrottledClick {
            // A tap does nothing when the location room has no rId.
            viewModel.getTargetUserResult()?.locationRoomInfo?.rId?.let {
                NavigationHelper.jumpRoom(
                    roomId = it,
                    targetUserId = userId,
                    statisticalParams = RoomStatisticalParams(7)
                )
            }
        }
    }

    private fun showChatFragment() {
        replaceFragment(
            chatFragment,
            R.id.layout_content
        )
    }

    private fun refreshCertification() {
        binding.ivCertification.let {
            CertificationViewBinder.bindIcon(it, viewModel.getCertificationInfo())
        }
    }

    private fun refreshTitle() {
        val name = viewModel.getTargetDisplayName()
        // The name is shortened by StringUtils.ellipsize with a limit of 6 and a "..." suffix.
        binding.tvName.text = StringUtils.ellipsize(name, 6, "...")

        updateLocationRoomEntry()
    }

    private fun updateLocationRoomEntry() {
        val roomName = viewModel.getTargetUserResult()?.locationRoomInfo?.liveRoomLanguageLabel?.getTitle()
        val roomId = viewModel.getTargetUserResult()?.locationRoomInfo?.id
        // The entry is hidden when the room id is null or empty. Both visible branches set the
        // same text and differ only in the animation, which plays when the room's language label
        // has a title and is cancelled otherwise.
        if (roomId.isNullOrEmpty()) {
            binding.layoutLocationRoom.visibility = View.GONE
        } else {
            if (roomName.isNullOrEmpty()) {
                binding.tvRoom.text = getString2(BaseR.string.base_user_details_location_follow_in_room)
                binding.lottieAnimationView.cancelAnimation()
                binding.layoutLocationRoom.visibility = View.VISIBLE
            } else {
                binding.tvRoom.text = getString2(BaseR.string.base_user_details_location_follow_in_room)
                binding.lottieAnimationView.playAnimation()
                binding.layoutLocationRoom.visibility = View.VISIBLE
            }
        }
    }

    private fun showOperationDialog() {
        val user = viewModel.getTargetUser()
        val relation = viewModel.getTargetRelation()

        // The sheet needs both user and relation, so a partial load shows the data error toast
        // instead.
        if (user == null || relation == null) {
            showToast(BaseR.string.base_error_data)
            return
        }
        // Nullable values fall back to defaults: a null uName becomes an empty name, and null
        // follow or block flags count as false.
        userApiProvider.dialogManager.build(
            UserActionSheet.Params(
                targetId = userId,
                targetName = user.uName ?: "",
                remarkName = relation.remark,
                isFriends = relation.isFriends(),
                isFollowTa = relation.isFollowTa() ?: false,
                isBlackTa = relation.isBlackTa() ?: false,
                userInfo = viewModel.getTargetUserResult()?.uUserInfo,
                isNeedViewUserInfoItem = true
            ),
            object : UserActionSheet.UserActionListener {

                // Follow or remark changes made in the sheet reload the relation, and the relation
                // observer then redraws the badges and the title.
                override fun onFollowChanged(isFollow: Boolean) {
                    super.onFollowChanged(isFollow)
                    viewModel.loadUserRelationInfo()
                }

                override fun onRemarkChanged(name: String) {
                    super.onRemarkChanged(name)
                    viewModel.loadUserRelationInfo()
                }
            }
        ).show(this.supportFragmentManager, "OPERATION")
    }

    private fun updateFollowState(isFriend: Boolean?, isFollow: Boolean?) {
        // Being a friend takes precedence. Otherwise the follow button shows only when isFollow is
        // exactly false: (false, true) hides it, (false, false) shows it, and (false, null) hides
        // both views.
        if (isFriend == true) {
            binding.tvFriend.visibility = View.VISIBLE
            binding.tvFollow.visibility = View.GONE
        } else {
            binding.tvFriend.visibility = View.GONE
            if (isFollow == null || isFollow) {
                binding.tvFollow.visibility = View.GONE
            } else {
                binding.tvFollow.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: UserFollowEvent) {
        // Only events for this chat's target user reload its info. The event is delivered on the
        // main thread, as the subscribe annotation requests.
        if (event.targetId == userId) {
            viewModel.loadTargetInfo()
        }
    }
}
