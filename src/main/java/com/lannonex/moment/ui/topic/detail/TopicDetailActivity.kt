/*
 * Shows a moment topic's detail screen: a collapsing header with the topic's cover, name,
 * description, up to three member avatars and a panel of discussion rooms, above a two-tab pager
 * of moment lists sorted by hot score and by time. onInitialize hands the routed params to the
 * view model and wires insets, click handlers and the pager. onInitializeAfter renders any cached
 * topic, observes the view model's topic and follow results, then requests a load. The follow
 * buttons, the more icon and the cached topic's collectTopic flag follow both the view model's
 * results and EventBus follow events, and a kill event posted from onCreate finishes other
 * instances of this screen. Statistics are reported on view, clicks, follow actions and leave, and
 * room exposure is rechecked whenever the header or either list scrolls.
 */
package com.lannonex.moment.ui.topic.detail

import android.view.View
import android.content.Context
import com.lannonex.utils.ktx.dp
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.google.android.material.appbar.AppBarLayout
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.data.enums.room.RoomSwitchType
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.data.model.topic.EnterTopicDetailParams
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.support.event.KillActivityEvent
import com.lannonex.base.support.event.moment.topic.TopicFollowEvent
import com.lannonex.base.support.helper.image.BlurImageLoader
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.topic.guide.TopicCollectGuideDialog
import com.lannonex.moment.widget.ScaleTransitionPagerTitleView
import com.lannonex.utils.ktx.setMargins
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.store.MMKVStore
import com.lannonex.widget.support.AppBarStateChangeListener
import com.garrilix.status.Status
import moment.databinding.TopicDetailActivityBinding
import app.date.DateUtils2
import ui.exposure.StateExposureTracker
import app.facade.ChannelService2
import com.lannonex.moment.ui.list.MomentListFragment
import error.report.reportError
import statistics.CommentStatsTracker
import app.tracking.EventTracker
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dagger.hilt.android.AndroidEntryPoint
import com.lannonex.moment.ui.topic.detail.operation.TopicOperationDialogFragment

/**
 * 话题详情页面
 */
@AndroidEntryPoint
@Route(path = "/moment/topic/detail/activity")
class TopicDetailActivity :
    Hilt_TopicDetailActivity<TopicDetailActivityBinding>() {

    /**
     * Injected by ARouter from the extra named "/params"; readers use safe calls, so when it is
     * null statistics get source 0 and a null or empty topic id.
     */
    @Autowired(name = "/params")
    @JvmField
    var params: EnterTopicDetailParams? = null

    /**
     * Gets the params in onInitialize before onInitializeAfter asks it to load; several click
     * handlers read its cached topic directly rather than the last observed result.
     */
    private val viewModel: TopicDetailViewModel by superViewModels()

    // 进入时间
    private var jointime: Long? = null

    /**
     * Counts a room panel item as exposed only when it is fully visible (mVisiblePercent 1.0);
     * built in initEvent, and dispatchExposure is called from the app bar offset listener and from
     * each list's scroll listener.
     */
    private var hotExposeHelper: ExposeHelper? = null
    /**
     * Produces the blurred header bitmap; its onCleared is called in onDestroy.
     */
    private val blurLoader = BlurImageLoader()


    fun isFitsSystemWindows(): Boolean = false

    override fun onInitialize() {
        super.onInitialize()
        // Runs before anything reads viewModel.topic or calls loadTopicDetail.
        viewModel.applyEnterParams(params)
        jointime = DateUtils2.currentTimeMillis()

        // Margins are applied once, before any content is shown.
        applyStatusBarPadding()
        initEvent()
        initFragment()

        // The view report carries source, source2 and topicId from params, defaulting the two
        // sources to 0.
        CommentStatsTracker.report(
            msg = "topic_detail_view",
            ext = buildStatisticParams()
        )
    }

    // ================================================================
    // Data
    // ================================================================

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // 已有数据先渲染
        viewModel.topic?.let {
            // Rendering a cached topic first means a later failed load keeps that content on
            // screen instead of replacing it with an error.
            showStatus(Status.StatusContent)
            displayTopicInfo(it)
        } ?: showStatus(Status.StatusLoading)

        // Failure shows the error state only while content is not yet shown, so a refresh that
        // fails after a cached render leaves the page as it is.
        viewModel.topicResult.observeResult(
            success = {
                showStatus(Status.StatusContent)
                displayTopicInfo(it)
            },
            failure = {
                if (binding.stateView.status != Status.StatusContent) showStatus(Status.StatusError)
            }
        )
        // Each successful follow change swaps the buttons; a true result may show the one-time
        // collect guide, and the more icon is rechecked. Failures are only reported.
        viewModel.followState.observeResult(
            success = {
                setFollowState(it)
                if (it) tryShowTopicCollectGuideDialog()
                updateCollectButton()
            },
            failure = {
                reportError(it)
            }
        )

        // Whether the user is in a room with admin rights decides the more icon, so every room
        // state change re-runs updateCollectButton.
        ChannelService2.getService().roomManager.roomState.observe(this) {
            updateCollectButton()
        }

        // Requested after the observers above are attached.
        viewModel.loadTopicDetail()
    }

    // ================================================================
    // UI
    // ================================================================

    private fun showStatus(status: Status) {
        // Content hides the overlay completely; every other status shows it, and its empty click
        // handler from initEvent swallows taps meant for the page below.
        if (status == Status.StatusContent) {
            binding.stateLayout.visibility = View.GONE
            binding.stateView.hideAll()
        } else {
            binding.stateLayout.visibility = View.VISIBLE
            binding.stateView.showStatus(status)
        }
    }

    private fun displayTopicInfo(topic: MomentTopic) {
        // A missing or broken thumbnail falls back to the square default image.
        binding.topicIconImage.loadImage(source = topic.thumbnail, errorImage = R.drawable.base_bg_def_square)
        binding.titleText.text = topic.name
        binding.barTitleText.text = topic.name

        // The same thumbnail is loaded at large size for the header, with a listener that replaces
        // Glide's own display with a blurred bitmap.
        binding.topImage.loadImage(source = topic.thumbnail, widthHeight = GlideImageHelper.getLargeSize(), errorImage = R.drawable.base_bg_def_banner) {
            // Both callbacks return true when they set the image themselves, which tells Glide not
            // to put the drawable into the view.
            it.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // Without a cached blurred bitmap, false lets Glide show the error drawable.
                    val blurred = blurLoader.blurDrawable2(topic.thumbnail, null) ?: return false
                    binding.topImage.setImageBitmap(blurred)
                    return true
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // The loaded drawable is passed in so blurDrawable2 can return its blurred
                    // bitmap, which replaces the sharp image.
                    binding.topImage.setImageBitmap(blurLoader.blurDrawable2(topic.thumbnail, resource))
                    return true
                }
            })
        }

        binding.descText.text = topic.describe

        // Null or empty lists hide the whole avatar row.
        bindFirstThreeUsers(topic.firstThreeUser)

        // Also gives the exposure tracker the items it looks up by position.
        binding.topicRoomPanel.setData(topic.discussLiveRoomList)

        // Follow buttons start from the topic's isFollow value and the more icon from its
        // collectTopic value.
        setFollowState(topic.isFollow)
        updateCollectButton()
    }

    private fun bindFirstThreeUsers(users: List<UserBean>?) {
        // The avatar row and its arrow appear only when at least one user exists; null and empty
        // are treated alike.
        if (users.isNullOrEmpty()) {
            binding.userLayout.visibility = View.GONE
            binding.arrowIcon.visibility = View.GONE
        } else {
            binding.userLayout.visibility = View.VISIBLE
            binding.arrowIcon.visibility = View.VISIBLE
        }

        // All three avatars are hidden first so a shorter list after a refresh leaves no stale
        // avatar; loadAvatar shows each one that gets used again.
        listOf(
            binding.avatar1View,
            binding.avatar2View,
            binding.avatar3View
        ).forEach { it.visibility = View.GONE }

        // Only indexes 0 to 2 map to a view; with five users, the first three are shown and
        // indexes 3 and 4 are ignored.
        users?.forEachIndexed { index, user ->
            if (index < listOf(binding.avatar1View, binding.avatar2View, binding.avatar3View).size) {
                val avatarView = listOf(binding.avatar1View, binding.avatar2View, binding.avatar3View)[index]
                loadAvatar(avatarView, user.uAvatar)
            }
        }
    }

    /**
     * Makes the view visible before loading, undoing the reset in bindFirstThreeUsers.
     */
    private fun loadAvatar(view: AvatarView, url: String?) {
        view.visibility = View.VISIBLE
        view.loadAvatarUrl(url)
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden button's space, so swapping the two does not
     * shift the layout.
     */
    private fun setFollowState(isFollow: Boolean) {
        if (isFollow) {
            binding.followedLayout.visibility = View.VISIBLE
            binding.followLayout.visibility = View.INVISIBLE
        } else {
            binding.followedLayout.visibility = View.INVISIBLE
            binding.followLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The more icon shows when the user is in a current room whose role has admin permissions, or
     * when the topic is marked collectTopic; with no room and an uncollected topic it is GONE.
     */
    private fun updateCollectButton() {
        val canManage = ChannelService2.getService()
            .roomManager
            .let { it.getCurrentRoom() != null && it.getRoomRoleType()?.haveAdminPermissions() == true }

        // A topic that has not loaded counts as not collected.
        val isCollect = viewModel.topic?.collectTopic == true

        if (canManage || isCollect) binding.moreIcon.visibility = View.VISIBLE else binding.moreIcon.visibility = View.GONE
    }

    // ================================================================
    // Events
    // ================================================================

    private fun initEvent() {
        // Watches the room panel's own RecyclerView.
        hotExposeHelper = ExposeHelper(
            mRecyclerView = binding.topicRoomPanel.getRecyclerView(),
            mVisiblePercent = 1.0f
        )

        hotExposeHelper?.addExposeHandler(object : StateExposureTracker() {
            override fun onExposed(posList: List<Int>) {
                val roomIds = mutableListOf<String>()
                val itemPositions = mutableListOf<Int>()
                // Positions with no item are skipped, so roomIds and itemPositions stay index-aligned.
                // A room without rId is recorded as "".
                posList.forEach {
                    binding.topicRoomPanel.getItem(it)?.let { bean ->
                        roomIds.add(bean.liveRoomDTO?.rId ?: "")
                        itemPositions.add(it)
                    }
                }

                // Reported under tab name "topic_detail"; topicId is null when params is null.
                EventTracker.trackLivePersonalCardShow(
                    tab_name = "topic_detail",
                    roomIds = roomIds,
                    positions = itemPositions,
                    topicId = params?.topicId
                )
            }
        })


        // A room with no rId does nothing on click: no navigation and no tracking.
        binding.topicRoomPanel.setItemClickListener {
            val liveId = it.liveRoomDTO?.rId
            liveId?.let { id ->
                val topicId = params?.topicId.orEmpty()
                NavigationHelper.joinTargetRoom(
                    roomId = id,
                    type = RoomSwitchType.TOPIC_DETAILS,
                    from = topicId,
                    params = RoomStatisticalParams(12, params = mapOf(Pair("topicId", topicId)))
                )

                // Action 3 is the only click that also sends the roomId.
                trackClick(3, id)
            }
        }

        // The click is tracked even when there are no members; the member list opens only if the
        // cached topic has at least one of its first three users.
        binding.userLayout.setThrottledClick {
            trackClick(2)
            val users = viewModel.topic?.firstThreeUser
            if (!users.isNullOrEmpty()) {
                "/moment/topic/member/activity".navigateWithArgs("topicId" to params?.topicId)
            }
        }

        // The dialog gets the current collect flag; confirming in it is tracked as topic action 5,
        // the same action the unfollow button sends.
        binding.moreIcon.setThrottledClick {
            trackClick(1)
            val topicId = params?.topicId.orEmpty()
            val isCollect = viewModel.topic?.collectTopic == true
            TopicOperationDialogFragment.newInstance(topicId, isCollect)
                .also {
                    it.listener = (object : TopicOperationDialogFragment.OperationListener {
                        override fun onConfirm() {
                            trackTopicAction(5)
                        }
                    })
                }
                .show(supportFragmentManager, "OPERATION")
        }
        binding.followLayout.setThrottledClick {
            trackTopicAction(1)
            // Passing hashCode as the tag lets onTopicFollowEvent recognise follow events caused
            // by this instance.
            viewModel.followTopic(hashCode(), true)
        }
        binding.followedLayout.setThrottledClick {
            // Action 5 is tracked on the tap itself, before the user confirms or cancels the
            // dialog.
            trackTopicAction(5)

            showDialog(
                titleResId = com.lannonex.moment.R.string.moment_topic_unfollow_tips,
                positiveButtonResId = R.string.base_unfollow,
                positiveCallback = {
                    it.dismiss()
                    viewModel.followTopic(hashCode(), false)
                },
                negativeButtonResId = com.lannonex.moment.R.string.moment_topic_unfollow_think_again,
                negativeCallback = {
                    it.dismiss()
                }
            )
        }
        binding.backTopIcon.setThrottledClick {
            // The top back icon reuses backIcon's handler, so both finish the screen.
            binding.backIcon.performClick()
        }
        // Handled here only so taps on the loading or error overlay never reach the views beneath.
        binding.stateLayout.setThrottledClick {
            // 仅消费点击事件
        }
        // A retry reloads; if it fails again, the error state returns because content was never
        // shown.
        binding.stateView.setOnRetryClickListener { controller, status ->
            viewModel.loadTopicDetail()
        }
        binding.backIcon.setThrottledClick {
            finish()
        }

        // The release screen gets the cached topic, null if it has not loaded, with source 4.
        binding.releaseLayout.setThrottledClick {
            "/moment/release/dynamics/activity".navigateWithArgs(
                "/moment/bundle_topic" to viewModel.topic,
                "/moment/release/dynamics/bundle_source" to 4,
            )
        }



        // State 0 shows the bar title and state 1 hides it; any other state leaves it as it is.
        // Every offset change also rechecks exposure, since collapsing the header moves the room
        // panel.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int) {
                super.onStateChanged(appBarLayout, state)
                when (state) {
                    0 -> {
                        binding.barTitleText.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding.barTitleText.visibility = View.GONE
                    }
                }
            }

            override fun onScrolled(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                super.onScrolled(appBarLayout, verticalOffset)
                hotExposeHelper?.dispatchExposure()
            }
        })
    }

    /**
     * 初始化Fragment
     */
    private fun initFragment() {
        // A limit of 2 keeps both tab fragments alive while the user switches between them.
        binding.momentPager.offscreenPageLimit = 2
        // Position 0 gets hot-score order with entry type 4 and position 1 gets time order with
        // entry type 14.
        binding.momentPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                val orderType = if (position == 0) MomentBean.ORDER_TYPE_HOT_SCORE_DESC else MomentBean.ORDER_TYPE_TIME_DESC
                val indexEntryType = if (position == 0) 4 else 14

                // The route must return a MomentListFragment; a null or another type throws here.
                val fragment = "/moment/list/fragment".navigateToFragmentWithArgs(
                    "/moment/list/fragment/bundle_key_topic_id" to params?.topicId,
                    "/moment/index/entry/path" to indexEntryType,
                    "/moment/source/detail" to params?.source,
                    "/moment/list/fragment/bundle_key_order_type" to orderType
                )!! as MomentListFragment

                // The scroll listener is added only once the fragment is at least STARTED;
                // scrolling either list then rechecks room exposure.
                fragment.lifecycleScope.launchWhenStarted {
                    fragment.addListScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            hotExposeHelper?.dispatchExposure()
                        }
                    })
                }

                return fragment
            }
        }

        // 增大 ViewPager2 的 touchSlop，降低横向滑动灵敏度
        try {
            // Reads ViewPager2's private mRecyclerView and then that list's private mTouchSlop by
            // reflection and multiplies it by five; a slop of 8 px becomes 40 px, so a horizontal
            // drag must travel farther before the pager takes it. Any failure, such as a renamed
            // field, leaves the default slop.
            val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerView.isAccessible = true
            val rv = recyclerView.get(binding.momentPager) as RecyclerView
            val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlop.isAccessible = true
            val slop = touchSlop.get(rv) as Int
            touchSlop.set(rv, slop * 5)
        } catch (e: Exception) {
            // ignore
        }


        // The two titles and the indicator here must match the pager's two pages.
        val commonNavigator = CommonNavigator(binding.root.context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return 2
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.yOffset = 4.dp.toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 12.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.base_color_theme))
                return indicator
            }

            // Selected titles are bold and deselected ones are not; with minScale 0.875 a
            // deselected 16 sp title shrinks to 14 sp.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView = object :
                    ScaleTransitionPagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        paint.setFakeBoldText(false)
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        paint.setFakeBoldText(true)
                    }
                }
                simplePagerTitleView.minScale = 0.875f
                if (index == 0) {
                    simplePagerTitleView.text = getString(R.string.base_hottest)
                } else {
                    simplePagerTitleView.text = getString(R.string.base_up_to_date)
                }
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // Tab 0 starts bold to match the pager's first page before the first onSelected
                // call.
                simplePagerTitleView.paint.setFakeBoldText(index == 0)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.base_color_99000000)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.base_color_E5000000)
                simplePagerTitleView.setOnClickListener {
                    binding.momentPager.currentItem = index
                }
                return simplePagerTitleView
            }
        }

        // The indicator has no direct link to ViewPager2, so each pager callback is forwarded to
        // it by hand.
        binding.momentPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tabIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabIndicator.onPageSelected(position)
            }
        })
        // Set last, once the adapter and the pager callback are in place.
        binding.tabIndicator.navigator = commonNavigator
    }

    /**
     * Returns whichever MomentListFragment the fragment manager lists first, or null when none is
     * attached.
     */
    private fun findTopicFragment(): MomentListFragment? {
        return supportFragmentManager.fragments.filterIsInstance<MomentListFragment>().firstOrNull()
    }

    /**
     * Moves the floating back icon, the title spacer and the toolbar down by the status bar
     * height.
     */
    private fun applyStatusBarPadding() {
        val status = ImmersionBar.getStatusBarHeight(this)
        binding.backTopIcon.setMargins(top = status)
        binding.titleBarSpace.setMargins(top = status)
        binding.toolbar.setMargins(top = status)
    }

    // ================================================================
    // Track
    // ================================================================

    private fun buildStatisticParams(): MutableMap<String, Any?> = mutableMapOf(
        "moment_source" to (params?.source ?: 0),
        "moment_source_detail" to (params?.source2 ?: 0),
        "topicId" to params?.topicId
    )

    /**
     * 点击事件
     * 1 更多按钮
     * 2 话题成员按钮
     * 3 房间列表点击
     */
    private fun trackClick(action: Int, roomId: String? = null) {
        // Every click report carries the source fields and action; for example trackClick(3, id)
        // adds the room id, while actions 1 and 2 send none.
        val params = buildStatisticParams().apply {
            put("action", action)
            if (action == 3) {
                put("roomId", roomId)
            }
        }
        CommentStatsTracker.report(
            msg = "topic_detail_click",
            ext = params
        )
    }

    /**
     * 话题关注相关操作埋点，action 为操作类型
     */
    private fun trackTopicAction(action: Int) {
        // Every action from this screen is reported with from = 1 and the topic id, or an empty
        // one.
        CommentStatsTracker.trackAction(
            topicId = params?.topicId.orEmpty(),
            from = 1,
            type = action
        )
    }

    /**
     * Posting with this instance's hashCode as ignore asks every other subscribed
     * TopicDetailActivity to finish, while this one stays.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault()
            .post(KillActivityEvent(TopicDetailActivity::class.java.simpleName, hashCode()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the blur loader before the leave report is sent.
        blurLoader.onCleared()
        val params = buildStatisticParams().apply {
            put("leavetime", System.currentTimeMillis())
            put("jointime", jointime)
        }
        CommentStatsTracker.report(
            msg = "topic_detail_leave",
            ext = params
        )
    }

    // ================================================================
    // EventBus
    // ================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKillActivityEvent(event: KillActivityEvent) {
        // Matches by simple class name, and the sender recognises itself by its own hashCode.
        if (event.target == TopicDetailActivity::class.java.simpleName && event.ignore != hashCode()) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicFollowEvent(event: TopicFollowEvent) {
        // Follow events tagged with this instance's hashCode are skipped, while unfollow events
        // apply whatever their tag; both write collectTopic on the cached topic, then refresh the
        // buttons and the more icon.
        if (event.topicId == params?.topicId) {
            if (event.isFollow) {
                if (event.tag != hashCode()) {
                    viewModel.topic?.collectTopic = true
                    setFollowState(true)
                    updateCollectButton()
                }
            } else {
                viewModel.topic?.collectTopic = false
                setFollowState(false)
                updateCollectButton()
            }
        }
    }

    private fun tryShowTopicCollectGuideDialog() {
        // The flag is written before the dialog is shown, so the guide appears at most once per
        // store, even if it is closed without a choice.
        val showed = MMKVStore.get("moment_topic_collect_guided", false)
        if (showed) return

        MMKVStore.put("moment_topic_collect_guided", true)
        trackTopicAction(2)

        // The first button is tracked as action 3 and opens the square on its collect tab; the
        // second is tracked as action 4 and only closes the dialog.
        TopicCollectGuideDialog(this).apply {
            firstCallback = {
                trackTopicAction(3)
                it.dismiss()
                "/moment/square/activity".navigateWithArgs(
                    "/select/collect/tab" to true
                )
            }
            secondCallback = {
                trackTopicAction(4)
                it.dismiss()
            }
        }.show()
    }

    /**
     * The layout comes from the moment module's resources, not from the base R imported above.
     */
    override fun getLayoutId(): Int = com.lannonex.moment.R.layout.moment_activity_topic_detail
}
