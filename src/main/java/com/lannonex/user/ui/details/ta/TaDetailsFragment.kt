/*
 * Shows another user's profile page: a header with cover and name, a card for that user's live
 * room, a tab pager, and follow and chat buttons. onPrepareData hands the user id to the view
 * model. onInitializeAfter registers observers for profile details and follow results, then starts
 * the first request. Every details result rebinds the header, and either fills the room card, tabs
 * and name or swaps them for the blocked page. Pull to refresh, the retry button and event bus
 * events all lead back to requestData. View tags carry state between methods: the room card's tag
 * holds the room id for its click handler, and the title bar root's tag holds the style currently
 * applied.
 */
package com.lannonex.user.ui.details.ta

import android.graphics.Typeface
import com.lannonex.utils.ktx.getColor
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.base.data.model.message.EnterChatParams
import com.lannonex.base.data.model.statistical.ChatStatisticalParams
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.data.model.user.info.UserRoomInfo
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.event.user.BlackListEvent
import com.lannonex.base.support.event.user.UserFollowEvent
import com.lannonex.base.support.event.user.UserRemarkUpdateEvent
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigateToFragment
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.ui.dialog.UserActionSheet
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.ui.details.core.UserDetailsViewModel
import com.lannonex.user.ui.details.core.UserDetailsViewPagerAdapter
import com.lannonex.user.ui.info.operation.UserOperationDialog
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setPaddings
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.support.AppBarStateChangeListener
import com.lannonex.widget.tabTextView
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.UserDetailsFragmentTa2Binding
import user.moment.UserMomentFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import error.report.reportError
import app.tracking.EventTracker
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

@AndroidEntryPoint
class TaDetailsFragment : Hilt_TaDetailsFragment<UserDetailsFragmentTa2Binding>() {

    /**
     * The same instance is returned by getViewModel, so taViewModel and getViewModel() always
     * refer to one view model and one userId.
     */
    val taViewModel: TaDetailsViewModel by superViewModels()

    override fun getLayoutResId() = R.layout.user_details_fragment_ta2

    override fun isImmersionBarEnabled(): Boolean = true

    /**
     * Places the title bar, the status-screen back icon and the header spacer below the status
     * bar. flToolbar gets a top padding of the status bar height, so the background faded in by
     * the app bar listener also covers the status bar area.
     */
    override fun initImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.titleBar(binding.layoutTitlebar.root)
        super.initImmersionBar(immersionBar)
        ImmersionBar.setTitleBar(this, binding.ivBackStatus)
        ImmersionBar.setTitleBar(this, binding.layoutHeader.titleBarSpace)
        binding.flToolbar.setPaddings(top = ImmersionBar.getStatusBarHeight(requireActivity()))
    }

    override fun getViewModel(): UserDetailsViewModel = taViewModel

    override fun onPrepareData() {
        super.onPrepareData()
        // When the intent or its user id is missing, an empty id is passed on instead of null.
        val userId = intent?.getUserId() ?: ""
        taViewModel.setUserId(userId)
    }

    override fun onInitialize() {
        super.onInitialize()
        initViewPager()
        initListeners()
        // The loading state stays until the first details result arrives, or until an error
        // switches it to the error page.
        binding.statusView.showLoading()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // The first lambda handles a successful result and the second handles a failure. Each
        // success rebinds the whole page, so this also runs after a pull to refresh or a queued
        // refresh.
        taViewModel.detailsState.observe(viewLifecycleOwner, {
            binding.statusView.showContent()
            binding.refreshLayout.finishRefresh()
            // The header is bound even when isUByBlacked is set, so the blocked page still shows
            // who the user is.
            loadHeaderInfo(binding.layoutHeader, it.userInfo.uUserInfo, binding.ivCoverTwo)

            // While isUByBlacked is true, the tabs, room card, name and follow button are not
            // rebound; they are only hidden.
            if (it.userInfo.isUByBlacked) {
                setContentVisible(false)
            } else {
                setContentVisible(true)
                // initTabs builds the pager only once. A later result with a different
                // audioTabEnabled value does not add or remove the audio tab.
                initTabs(it.audioTabEnabled)
                // Only the first live room is shown. A null or empty list passes null, which hides
                // the room card.
                bindRoomInfo(it.userInfo.liveRoomInfoDTO?.firstOrNull())
                bindUserName(it.userInfo)
                updateFollowButton(it.userInfo.isUFollow)
            }
        }, {
            reportError(it)
            binding.refreshLayout.finishRefresh()
            // A failed refresh keeps content that is already on screen. The error page appears
            // only when nothing has loaded yet.
            if (binding.statusView.status != Status.StatusContent) {
                binding.statusView.showError()
            }
        })
        taViewModel.followState.observe(viewLifecycleOwner, {
            showToast(com.lannonex.base.R.string.base_operation_success)
            // followState carries the new follow flag, so the button is updated from the result
            // without a fresh details request.
            updateFollowButton(it)
            EventTracker.trackFollow(getViewModel().userId, 3, 1)
        }, {
            reportError(it)
        })
        // Runs after both observers are registered, so the first result reaches them.
        taViewModel.requestData()
    }

    /**
     * Toggles the profile content against the blocked page. The block hint text is set on every
     * call, whichever way visibility goes.
     */
    fun setContentVisible(visible: Boolean) {
        // Setting the room card visible here is overridden afterwards by bindRoomInfo, which hides
        // it again when the user has no room.
        binding.layoutRoom.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.layoutTabLayout.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.viewPager.setVisibility(if (visible) View.VISIBLE else View.GONE)

        binding.blackPage.setVisibility(if (visible) View.GONE else View.VISIBLE)
        binding.blackPage.findViewById<TextView>(R.id.base_status_hint_content).setText(
            com.lannonex.base.R.string.base_black_ta_status_content.getString2()
        )

        binding.layoutHeader.fansGroup.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.layoutHeader.rvLabel.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.layoutHeader.signatureText.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.layoutHeader.charmGroup.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.layoutHeader.wealthGroup.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.layoutBottom.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun initViewPager() {
        // The page refreshes by pulling down but never pages further data.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.layoutHeader.decorateText.setVisibility(View.GONE)
        initHeaderClickListeners(binding.layoutHeader)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab callbacks that fire before initTabs has set the adapter are ignored.
                val adapter = binding.viewPager.adapter as? UserDetailsViewPagerAdapter
                    ?: return
                // A null tab falls back to the first tab's data, while the bold styling below only
                // applies to a real tab.
                val tabData = adapter.tabs[tab?.position ?: 0]
                tab?.tabTextView()?.setTypeface(null, Typeface.BOLD)
                taViewModel.reportTabStatistics(tabData, getStatisticalParams() as MutableMap<String, Any?>)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.tabTextView()?.setTypeface(null, Typeface.NORMAL)
            }
        })
        // Zoom and shift the cover while the refresh header is pulled down
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                headerIn: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int,
            ) {
                // Scale grows linearly with the pull, for example percent 0.5 gives 1 + 0.5 × 0.4
                // = 1.2. The cover also moves down by half the header offset, so an offset of 120
                // px shifts it 60 px.
                val targetScale = 1 + percent * 0.4f
                binding.ivCoverTwo.scaleX = targetScale
                binding.ivCoverTwo.scaleY = targetScale
                binding.ivCoverTwo.translationY = offset.toFloat() / 2
            }
        })
        binding.refreshLayout.setEnableRefresh(true)
    }

    fun initTabs(audioTabEnabled: Boolean) {
        // An existing adapter means the tabs are already built, which stops a second result from
        // recreating the pager and its fragments.
        if (binding.viewPager.adapter != null) return

        // The tab order is MOMENT, AUDIO, GIFT when audio is enabled and MOMENT, GIFT otherwise.
        // The tabType strings must match the cases in the factory below.
        val tabs = if (audioTabEnabled) {
            listOf(
                UserDetailsViewPagerAdapter.TabData(
                    "MOMENT",
                    R.string.user_details_tab_moment.getString2()
                ),
                UserDetailsViewPagerAdapter.TabData(
                    "AUDIO",
                    R.string.user_details_tab_audio.getString2()
                ),
                UserDetailsViewPagerAdapter.TabData(
                    "GIFT",
                    R.string.user_details_tab_gifts_wall.getString2()
                ),
            )
        } else {
            listOf(
                UserDetailsViewPagerAdapter.TabData(
                    "MOMENT",
                    R.string.user_details_tab_moment.getString2()
                ),
                UserDetailsViewPagerAdapter.TabData(
                    "GIFT",
                    R.string.user_details_tab_gifts_wall.getString2()
                ),
            )
        }
        // The factory maps each tabType to its page: moments by user id, audio through a route
        // with the user id argument, and gifts through a route with no arguments. A null or
        // unknown type gets an empty Fragment. A route that returns null throws at the !!.
        setupTabs(binding.viewPager, binding.tabLayout, tabs) {
            when (it?.tabType) {
                "MOMENT" -> UserMomentFragment.newInstance(getViewModel().userId)

                "AUDIO" -> "/user/details/fragment/user/audio".navigateToFragmentWithArgs("/key/id" to getViewModel().userId
                )!!

                "GIFT" -> "/user/details/fragment/gift".navigateToFragment()!!
                else -> Fragment()
            }
        }
        // Called only after setupTabs has attached the adapter and tabs.
        selectExpectedTab(binding.viewPager)
    }

    fun bindRoomInfo(roomInfo: UserRoomInfo?) {
        // The room id stored here is what the room card's click handler reads. It is null when the
        // user has no room, and that blocks navigation.
        binding.layoutRoom.tag = roomInfo?.roomId
        binding.ivRoomCover.loadOssImage(
            roomInfo?.profileImgUrl ?: "",
            width = GlideImageHelper.getSmallSize(),
            quality = 80,
            defaultImage = com.lannonex.base.R.drawable.base_bg_def_room
        )
        binding.tvRoomName.setText(roomInfo?.roomName ?: "")
        // A null or empty room message is replaced by the message-board hint string.
        binding.tvRoomTopic.setText(
            if (roomInfo?.liveRoomMessage.isNullOrEmpty()) com.lannonex.base.R.string.base_live_room_message_board_hint.getString2()
            else roomInfo?.liveRoomMessage ?: ""
        )
        binding.tvFm.setText("FM ${roomInfo?.displayRoomId}")
        // The live animation plays and shows only while inBroadcast is true. Otherwise it is
        // cancelled and hidden, so a rebind after the broadcast ends stops it.
        if (roomInfo?.inBroadcast == true) {
            binding.lottieRoom.playAnimation()
            binding.lottieRoom.setVisibility(View.VISIBLE)
        } else {
            binding.lottieRoom.cancelAnimation()
            binding.lottieRoom.setVisibility(View.GONE)
        }
        // This runs after setContentVisible(true), so for a user without a room this line decides
        // that the card stays hidden.
        binding.layoutRoom.setVisibility(if (roomInfo == null) View.GONE else View.VISIBLE)
    }

    fun bindUserName(userRelation: UserService.UserRelation) {
        // The same remark-or-nickname text goes to both the header and the collapsed title bar.
        // Null becomes an empty string.
        val name = userRelation.uRemarkOrNickName ?: ""
        binding.layoutHeader.nameText.setText(name)
        binding.layoutTitlebar.tvTitle.setText(name)
    }

    fun updateFollowButton(followed: Boolean) {
        // There is no unfollow button on the page. Once followed, the button disappears, and
        // follow changes made elsewhere come back through requestData.
        binding.tvFollow.setVisibility(if (followed) View.GONE else View.VISIBLE)
    }

    fun initListeners() {
        binding.statusView.setOnRetryClickListener { v, status ->
            v.showLoading()
            taViewModel.requestData()
        }
        binding.layoutRoom.setThrottledClick {
            val roomId = it.tag as? String
            // Navigates only while the card is visible and holds a non-empty room id, so a hidden
            // card with a leftover tag does nothing.
            if (it.visibility == View.VISIBLE && !roomId.isNullOrEmpty()) {
                NavigationHelper.joinTargetRoom(
                    roomId,
                    getViewModel().userId,
                    params = RoomStatisticalParams(8)
                )
            }
        }
        binding.tvFollow.setThrottledClick {
            taViewModel.follow()
        }
        binding.layoutTitlebar.tvTitle.setThrottledClick {
            expandAppBar(binding.appBarLayout)
        }
        binding.tvChat.setThrottledClick {
            val uid = getViewModel().userId
            NavigationHelper.enterSingleChat(
                EnterChatParams(
                    uid,
                    ChatStatisticalParams(
                        uid,
                        4
                    )
                )
            )
        }
        binding.layoutTitlebar.backIcon.setThrottledClick {
            getHostActivity()?.onBackPressed()
        }
        binding.layoutTitlebar.operationIcon.setThrottledClick {
            showOperationDialog()
        }
        binding.ivBackStatus.setThrottledClick {
            getHostActivity()?.onBackPressed()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Sends the refresh action to the view model before the new request starts. The
            // details observer ends the refresh animation on success or failure.
            taViewModel.sendRefreshAction()
            taViewModel.requestData()
        }
        binding.statusView.setOnStatusChangeListener { newStatus, previousStatus ->
            binding.ivBackStatus.setVisibility(if (newStatus == Status.StatusContent) View.GONE else View.VISIBLE)
        }
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onScrolled(appBarLayout: AppBarLayout, i: Int) {
                super.onScrolled(appBarLayout, i)
                // AppBarLayout offsets are 0 when fully expanded and grow more negative as it
                // collapses. The threshold is minus half the cover height: a 600 px cover gives
                // −300. Scrolled past it, for example i = −400, the title bar switches to its
                // tiled style.
                val alphaMaxHeight = binding.layoutHeader.cover.height * -0.5f
                updateTitleBarStyle(i.toFloat() < alphaMaxHeight)
                // Both values are negative, so the ratio is positive. With the −300 threshold, i =
                // −150 gives 0.5 and alpha 127. Past the threshold the ratio exceeds 1 and is
                // capped at 255.
                val alphaPercent = i / alphaMaxHeight
                binding.flToolbar
                    .background.mutate().alpha = (alphaPercent.coerceAtMost(1f) * 255).toInt()
            }
        })
        binding.layoutHeader.cover.setThrottledClick {
            // Opens the media preview with one image, the user's default cover, at index 0. Before
            // details load, the image path is an empty string.
            taViewModel.detailsUserInfo?.uUserInfo?.uDefaultCover.orEmpty().let {
                "/other/activity/media/preview".navigateWithArgs("/key/media/list" to mutableListOf(ImageBean(it)),
                    "/key/default/index" to 0
                )
            }
        }
    }

    fun showOperationDialog() {
        // The dialog needs the loaded details, so a tap before the first result does nothing.
        val userDetailsInfo = taViewModel.detailsUserInfo ?: return
        UserOperationDialog().build(
            UserActionSheet.Params(
                getViewModel().userId,
                userDetailsInfo.basicInfo?.uNickName ?: "",
                userDetailsInfo.relation?.remarkName,
                userDetailsInfo.isUFriend,
                userDetailsInfo.isUFollow,
                userDetailsInfo.isUBlacked,
                userDetailsInfo.uUserInfo,
                false,
                getStatisticalParams()
            ),
            object : UserActionSheet.UserActionListener {
                override fun onFollowChanged(follow: Boolean) {
                    super.onFollowChanged(follow)
                    // A follow change made in the sheet is followed by a full details request,
                    // which updates the follow button and the rest of the page.
                    taViewModel.requestData()
                }
            },
        ).show(childFragmentManager, "OPERATION")
    }

    fun addRefreshDataTask() {
        // The refresh is deferred until the lifecycle's next ON_RESUME, under the key
        // "REFRESH_DATA", instead of requesting right away.
        lifecycleTask.addTask(
            Lifecycle.Event.ON_RESUME,
            "REFRESH_DATA"
        ) {
            taViewModel.requestData()
        }
    }

    fun updateTitleBarStyle(isTiled: Boolean) {
        // The root's tag holds the style that is currently applied
        if (isTiled == binding.layoutTitlebar.root.tag) return
        binding.layoutTitlebar.root.tag = isTiled
        val drawableRes: Int
        val textColor: Int
        // Tiled style: dark text on a light oval with the title text shown. Untiled style: white
        // text on a darker oval with the title hidden, since the header shows the name then.
        if (isTiled) {
            textColor = binding.root.context.getColor(com.lannonex.base.R.color.base_color_000000_90)
            drawableRes = com.lannonex.base.R.drawable.base_shape_oval_08000000
        } else {
            textColor = binding.root.context.getColor(com.lannonex.base.R.color.base_color_ffffff_90)
            drawableRes = com.lannonex.base.R.drawable.base_shape_oval_66000000
        }
        binding.layoutTitlebar.tvTitle.setVisibility(if (isTiled) View.VISIBLE else View.GONE)
        binding.layoutTitlebar.backIcon.setBackgroundResource(drawableRes)
        binding.layoutTitlebar.backIcon.setTextColor(textColor)
        binding.layoutTitlebar.operationIcon.setBackgroundResource(drawableRes)
        binding.layoutTitlebar.operationIcon.setTextColor(textColor)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onRemarkEvent(event: UserRemarkUpdateEvent) {
        // Events for other users are ignored.
        if (event.targetId == getViewModel().userId) {
            taViewModel.detailsUserInfo?.let {
                // The remark is written into the cached details and the name is rebound locally,
                // with no network request.
                it.setRemarkName(event.remark)
                bindUserName(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onFollowEvent(event: UserFollowEvent) {
        if (event.targetId == getViewModel().userId) {
            // Following or unfollowing this user queues a details refresh for the next resume
            // rather than requesting now.
            addRefreshDataTask()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onBlackListEvent(event: BlackListEvent) {
        if (event.targetId == getViewModel().userId) {
            // A block list change for this user likewise queues a refresh, which can switch the
            // page between the profile and the blocked page.
            addRefreshDataTask()
        }
    }

    companion object {
        /**
         * The entry intent is stored in the arguments under the "/intent" key.
         */
        fun newInstance(enterIntent: UserDetailsIntent): TaDetailsFragment = TaDetailsFragment().apply {
            arguments = bundleOf(
                "/intent" to enterIntent
            )
        }
    }
}
