/*
 * Shows the detail screen for one moment. It takes the id from the routed intent, asks
 * MomentDetailsModel for the moment, and draws it into a header (text, long-text web fragment,
 * nine-grid media, vote, topic, location, author). Below the header is a two-page pager for the
 * comment and like lists. Observers on the model's LiveData write detail, like, comment, report,
 * delete and vote results back to the held `moment` and its views. EventBus events from the pages
 * and other screens bring in counts and reply targets, and this screen posts its own like,
 * comment, delete and vote events. onInitialize builds the pager and listeners before
 * onInitializeAfter starts the first fetch.
 */
package com.lannonex.moment.ui.details

import android.content.Intent
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.dp
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.base.data.model.intent.MomentDetailsIntent
import com.lannonex.base.data.model.intent.WebViewIntent
import com.lannonex.base.data.model.momment.MediaNineData
import com.lannonex.base.data.model.statistical.MediaPreviewStatisticalParams
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.user.UserFollowEvent
import com.lannonex.base.support.event.user.UserRemarkUpdateEvent
import com.lannonex.base.support.helper.location.LocationHelper
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.navigation.navigateToDialogFragmentWithArgs
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.base.ui.comment.widget.CommentInputDialog
import com.lannonex.base.ui.dialog.copy.CopyDialog
import com.lannonex.core.exceptions.SuperException
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.data.event.MomentDeleteEvent
import com.lannonex.moment.data.event.MomentDetailsEvent
import com.lannonex.moment.data.event.MomentVoteEvent
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.moment.data.model.request.MomentPostCommentRequest
import com.lannonex.moment.ui.details.comment.MomentDetailsCommentFragment
import com.lannonex.moment.widget.dialog.operation.MomentOperationDialogFragment
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.copyToClipboard
import com.lannonex.utils.ktx.replaceFragment
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.nine.NineGridAdapter
import com.garrilix.status.StatusController
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.MomentDetailsActivityBinding
import error.report.reportError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import statistics.CommentStatsTracker
import app.tracking.EventTracker
import com.lannonex.moment.R
import com.lannonex.base.R as BaseR
import kotlin.math.abs

/**
 * Moment 详情页面
 */
@AndroidEntryPoint
@Route(path = "/moment/details/activity")
class MomentDetailsActivity : Hilt_MomentDetailsActivity<MomentDetailsActivityBinding>() {

    // ========== 依赖注入和数据 ==========
    @Autowired(name = "/moment/details/entry/data")
    @JvmField
    var momentIntent: MomentDetailsIntent? = null

    /**
     * Filled by routing, then replaced by every successful detail result. Nearly every render,
     * tracker and click handler reads it. Most of them return early while it is null, which is the
     * case before data arrives.
     */
    @Autowired(name = "/moment/details/data")
    @JvmField
    var moment: MomentBean? = null

    /**
     * Source of every LiveData observed in initObservers and of all network actions: detail fetch,
     * like, comment, vote and header state.
     */
    val viewModel: MomentDetailsModel by superViewModels()

    // ========== 状态管理 ==========
    private var currentPageIndex = 0
    /**
     * List position of the comment being answered. Reply events set it, and the reply-success
     * branch of the comment observer posts it back so the list can update that one item.
     */
    private var commentPosition = 0
    /**
     * Kept so onDestroy can detach its listener. Each showCommentInput call replaces it with a new
     * dialog.
     */
    private var commentInputDialog: CommentInputDialog? = null
    /**
     * The request last shown or sent. The comment observer calls isReplyComment on it to decide
     * between updating one list item and inserting a new top-level comment.
     */
    private var pendingCommentRequest: MomentPostCommentRequest? = null

    // 统计相关
    private var openTime: Long = System.currentTimeMillis()

    // 评论排序索引
    var commentSortIndex = 0

    // 评论列表刷新回调
    val refreshCommentList: (Int) -> Unit = { pos: Int ->
        val fragment =
                binding.viewPager.adapter?.instantiateItem(binding.viewPager, 0) as? MomentDetailsCommentFragment

        fragment?.refreshListAt(pos)
        commentSortIndex = pos
    }

    // 延迟初始化 - 位置信息帮助类
    private val locationHelper by lazy { LocationHelper() }

    /**
     * 返回布局 ID
     */
    override fun getLayoutId(): Int = R.layout.moment_details_activity

    /**
     * 初始化
     */
    override fun onInitialize() {
        super.onInitialize()
        // Reset here, so the jointime in the leave event counts from initialisation rather than
        // from object construction.
        openTime = System.currentTimeMillis()
        // The screen stays in the loading state until the detail observer switches to content,
        // error or empty.
        binding.statusView.showLoading()
        // Pull-to-refresh starts disabled. The listener set in initListener calls onRefresh when a
        // refresh does happen.
        binding.refreshLayout.setEnableRefresh(false)

        // 初始化 ViewPager
        initViewPagerAndTabs()

        // 初始化监听器
        initListener()
    }

    /**
     * 初始化观察者并加载数据
     */
    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // 初始化数据
        loadMomentData()
    }

    // ========== 初始化方法 ==========

    /**
     * 初始化 ViewPager 和 TabLayout
     */
    private fun initViewPagerAndTabs() {
        // Page order matters elsewhere. Index 0 is the comment page: refreshCommentList
        // instantiates item 0 and the sort bar shows only on tab 0. Index 1 is the like page,
        // which refreshView selects when topLikeId is set.
        val fragments = listOf(
            "/moment/activity/details/comment",
            "/moment/activity/details/like"
        )

        // The tabs show zero counts until updateTabTitles runs with the loaded moment.
        val titles = buildTabTitles("0", "0")
        val viewPagerAdapter =
                MomentDetailsPagerAdapter(
                        fragments,
                        titles,
                        this@MomentDetailsActivity,
                        supportFragmentManager
                )

        binding.viewPager.apply {
            adapter = viewPagerAdapter
            // Setting the limit to the page count keeps both pages attached, so neither is torn
            // down when swiping between them.
            offscreenPageLimit = fragments.size
        }

        // Tabs are created from the adapter's titles, so this must run after the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                    ) {}
                    override fun onPageSelected(position: Int) {
                        // refreshCommentPage reads this to choose which page to refresh.
                        currentPageIndex = position
                    }
                    override fun onPageScrollStateChanged(state: Int) {}
                }
        )

        // Initial sizes match the initial selection: tab 0 selected at 14, tab 1 at 12.
        setTabTextSize(14f, 0)
        setTabTextSize(12f, 1)

        binding.tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        setTabTextSize(14f, tab.position)
                        // The comment sort bar belongs to the comment page only. Selecting the
                        // like tab hides it.
                        binding.clCommentSort.visibility =
                                if (tab.position == 0) View.VISIBLE else View.GONE
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        setTabTextSize(12f, tab.position)
                    }
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                }
        )

        binding.statusView.setOnRetryClickListener(
                object : StatusController.OnRetryClickListener {
                    override fun onRetryClick(statusView: StatusController, status: Status) {
                        // Retry acts on the last stored failure. If none is stored, the click does
                        // nothing.
                        viewModel.detailData.failureValue?.also {
                            // For this code the error observer has relabelled the retry button as
                            // "back", so the button closes the screen instead of fetching again.
                            if (it is SuperException && 70001 == it.code) {
                                finish()
                                return
                            }

                            // loadMomentData finishes the screen before the first fetch when the
                            // id is missing, so a failure here always follows a fetch made with a
                            // present id.
                            viewModel.getMomentDetailData(momentIntent?.momentId!!)
                        }
                    }
                }
        )
    }

    /**
     * 初始化事件监听器
     */
    private fun initListener() {
        // 评论排序选择器
        initCommentIndicator()

        // 刷新
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        // 话题
        binding.topicView.root.setOnClickListener(TopicClickListener(800, binding.topicView.root, this))

        // 用户信息
        binding.userInfoView.binding.userInfoLayout.setOnClickListener(
            UserInfoClickListener(800, binding.userInfoView.binding.userInfoLayout, this))

        // 点赞
        binding.ivLike.setThrottledClick {
            // Taps before the moment has loaded are ignored.
            if (moment == null) return@setThrottledClick
            val statisticalParams = buildStatisticsParams()
            // 根据点赞状态记录不同的埋点事件
            if (moment!!.isLiked) {
                CommentStatsTracker.trackLikeCancel(
                        statisticalParams,
                        momentIntent?.positionInList
                )
            } else {
                CommentStatsTracker.trackLikeClick(
                        statisticalParams,
                        momentIntent?.positionInList
                )
            }
            // The result arrives through likeLiveData, whose observer updates the icon, counts and
            // tab titles.
            viewModel.toggleLike(moment!!)
        }

        // 更多操作
        binding.titlebar.rightView.setThrottledClick { moment?.let { showOperationDialog(it, 0) } }

        // 返回
        binding.titlebar.leftView.setThrottledClick { finish() }

        // Tapping the author area moves the app bar offset to minus the header height (see
        // resetAppBarOffset).
        binding.userInfoView.binding.root.setThrottledClick {
            resetAppBarOffset()
        }

        // 评论框
        binding.etComment.setOnClickListener { openCommentInput(it) }

        // 文本长按
        binding.tvContent.setOnLongClickListener { v -> onTextLongClick(v) }

        // 投票选项点击
        binding.voteView.setItemClickListener { adapter, view, position ->
            onVoteOptionClick(adapter, view, position)
        }

        // 版本更新遮罩，拦截点击
        binding.clVersionMask.setThrottledClick { }

        // Builds the update tip as styled text followed by an inline icon in tvUpdateVersion. The
        // mask it sits on is shown only for itemType 10.
        SpannableTextBuilder(binding.tvUpdateVersion)
                .appendStyledText(getString(R.string.moment_item_version_update_tips))
                .appendIcon(R.drawable.moment_item_ic_click, null)
                .show()

        // Appbar offset
        binding.appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    onAppBarOffsetChanged(appBarLayout, verticalOffset)
                }
        )

        // 评论组
        binding.commentGroup.setThrottledClick { collapseAppBar() }
    }

    /**
     * 初始化观察者
     */
    override fun initObservers() {
        // 详情数据观察
        observeResult(
                viewModel.detailData,
                { data: MomentBean ->
                    moment = data

                    if (data != null) {
                        // 检查用户是否被拉黑
                        if (moment?.block == true && !UserHelper.isCurrentUser(moment?.userInfo?.userId)) {
                            // The author is blocked and is not the current user: the screen shows
                            // the error state, hides the bottom bar and stops the refresh spinner
                            // here, because the early return skips the finishRefresh below.
                            binding.statusView.showError()
                            binding.llBottom.visibility = View.GONE
                            binding.refreshLayout.finishRefresh()
                            return@observeResult
                        }

                        // refreshView rebinds every header view from the new moment. It runs on
                        // the first load and on each refresh.
                        refreshView()

                        // The bottom input bar appears only once content is shown.
                        binding.llBottom.visibility = View.VISIBLE
                        binding.statusView.showContent()
                    } else {
                        binding.statusView.showError()
                    }

                    // Ends the refresh spinner after both the content and the error branch.
                    binding.refreshLayout.finishRefresh()
                },
                { error: Throwable ->
                    binding.statusView.showEmpty()
                    binding.refreshLayout.finishRefresh()

                    // For this error code, the error view replaces the empty state shown above.
                    // Its hint and retry label are rewritten, the comment group is hidden, and the
                    // caller receives a deleted marker.
                    if (error is SuperException && 70001 == error.code) {
                        // If the status view has no error view, getStatusView gives null and both
                        // labels are left unchanged.
                        binding.statusView.apply { showStatus(Status.StatusError) }.getStatusView(Status.StatusError)?.let {
                            it.findViewById<TextView>(R.id.base_status_hint_content)?.text =
                                    getString2(R.string.moment_user_delete_tips)

                            it.findViewById<TextView>(R.id.status_retry_view).text =
                                    getString2(BaseR.string.base_back)
                        }

                        setCommentGroupVisible(false)
                        // setResultDeleted returns RESULT_OK with the moment id and this marker to
                        // the caller.
                        setResultDeleted("DELETED")
                    }

                    // Every detail failure is reported, including the code handled above.
                    reportError(error)
                }
        )

        // 点赞结果观察
        observeResult(
                viewModel.likeLiveData,
                { likeResult: LikeResult ->
                    // The moment takes the state sent and the count the server answered.
                    moment?.setLike(likeResult.isLiked, false)
                    // The held count is replaced only when the server sent one. Otherwise the
                    // previous number stays.
                    likeResult.likeCount?.let { moment?.setLikeCount(it) }
                    updateLikeIcon()
                    // Tab titles read moment.like, so they show the updated count.
                    updateTabTitles()

                    // tvLike is written only while visible. setCommentGroupVisible controls its
                    // visibility.
                    if (binding.tvLike.visibility == View.VISIBLE) {
                        binding.tvLike.text = likeResult.likeCount?.toString()
                    }

                    // Other screens receive the final like state taken from the held moment, not
                    // straight from the result.
                    EventBus
                            .getDefault()
                                    .post(
                                            MomentDetailsEvent(
                                                    eventType = "moment_details_like",
                                                    isLike = moment?.isLiked == true
                                            )
                                    )
                },
                { error: Throwable ->
                    reportError(error)
                    // On failure the held like state is inverted and the icon redrawn to match.
                    moment?.apply { setLike(!isLiked, true) }
                    updateLikeIcon()
                }
        )

        // 评论结果观察
        observeResult(
                viewModel.commentData,
                { comment: CommentBean ->
                    binding.etComment.hint = getString2(R.string.moment_details_comment_tips)
                    // The draft is cleared, so the next input dialog opens empty.
                    binding.etComment.text = null

                    // 更新评论数量
                    if (moment?.comment != null) {
                        // Example: with comment = 7 the label becomes "8". The `+ 1` here is
                        // display only, so the label matches the incremented count written below.
                        val commentCount = moment?.comment?.toLong()!!
                        // When the app bar is collapsed this label holds the full-text string, not
                        // a number, so it must not be overwritten. moment.comment itself is
                        // raised in the branches below.
                        if (binding.tvComment.text != getString2(R.string.moment_detail_comment_full_text)
                        ) {
                            binding.tvComment.text = (commentCount + 1).toString()
                        }
                    }

                    // 发送回复评论事件或广播评论列表更新
                    if (pendingCommentRequest?.isReplyComment() == true) {
                        // 更新评论总数
                        if (moment?.comment != null) {
                            // Both branches raise moment.comment by one. With 7 before, the
                            // comment tab title becomes 8, matching the label above.
                            val currentCount = moment?.comment!!.toLong()
                            moment?.comment = currentCount + 1
                        }

                        updateTabTitles()

                        // A reply changes an existing comment thread, so the list gets the stored
                        // position and the new comment id to update that single item.
                        EventBus
                                .getDefault()
                                .post(
                                        MomentDetailsEvent(
                                                eventType =
                                                        "moment_details_comment_update_list_item",
                                                position = commentPosition,
                                                commentId = comment.id
                                        )
                                )
                    } else {
                        if (moment?.comment != null) {
                            val currentCount = moment?.comment!!.toLong()
                            moment?.comment = currentCount + 1
                        }

                        updateTabTitles()

                        // A top-level comment is sent as the whole bean so the comment list can
                        // insert it.
                        EventBus
                                .getDefault()
                                .post(
                                        MomentDetailsEvent(
                                                eventType =
                                                        "moment_details_comment_update_list",
                                                momentCommentListBean = comment
                                        )
                                )
                    }

                    // The success toast appears for both replies and top-level comments.
                    showToast(getString2(BaseR.string.base_comment_posted_successfully))
                },
                { showToast(BaseR.string.base_operation_failure) }
        )

        // Report results only produce a toast. The operation dialog handles its own tracking.
        observeResult(
                viewModel.reportLiveData,
                { showToast(BaseR.string.base_operation_success) },
                { showToast(BaseR.string.base_operation_failure) }
        )

        // 删除观察
        observeResult(
                viewModel.deleteLiveData,
                { _: String ->
                    showToast(R.string.moment_delete_success)
                    // The screen closes, then listeners get the deleted id. The id is an empty
                    // string if the intent carried none.
                    finish()
                    EventBus
                            .getDefault()
                                    .post(
                                            MomentDeleteEvent(
                                                    momentId = momentIntent?.momentId ?: ""
                                            )
                                    )
                },
                {}
        )

        // The new vote is stored on the moment and broadcast. onMomentVoteEvent handles this event
        // type by rebinding voteView.
        viewModel.voteLiveData.observe(
                this,
                { vote: MomentVote ->
                    moment?.vote = vote
                    EventBus.getDefault().post(MomentVoteEvent(vote))
                },
                {}
        )
    }

    // ========== 视图和数据绑定方法 ==========

    /**
     * 加载 Moment 数据
     */
    private fun loadMomentData() {
        // finish() only schedules the close, so the method returns before the fetch for a
        // missing or empty id.
        if (momentIntent?.momentId.isNullOrEmpty()) {
            finish()
            return
        }

        // The result reaches the detailData observer in initObservers.
        viewModel.getMomentDetailData(momentIntent?.momentId!!)
    }

    /**
     * 渲染 Moment 数据到视图
     */
    private fun refreshView() {
        // Nothing is drawn until a moment is held.
        moment ?: return
        // The vote view is shown only when the moment carries a vote.
        binding.voteView.isVisible = moment?.vote != null

        // 长文本
        bindLongText(moment!!)
        // Missing counts are shown as "0", the same as in the tab titles.
        binding.tvComment.text = if (moment?.comment == null) "0" else moment?.comment.toString()
        binding.tvLike.text = if (moment!!.like == null) "0" else moment!!.like.toString()

        moment?.vote?.let {
            binding.voteView.bindVote(it)
        }

        // 话题
        binding.topicView.root.visibility = if (moment?.topic != null) View.VISIBLE else View.GONE
        // setInfo receives the topic even when it is null. The view is hidden above in that case.
        binding.topicView.info.setInfo(moment?.topic)

        // 用户信息
        binding.userInfoView.bindMoment(
                moment!!,
                true,
                true
        )
        // Makes the author block visible after binding. The two true flags are passed through to
        // bindMoment unchanged.
        binding.userInfoView.showUserInfo()

        // 内容
        if (moment!!.standardText.isEmpty()) binding.tvContent.visibility = View.GONE

        // 地理位置
        if (moment!!.country.isNullOrEmpty() && moment!!.locality.isNullOrEmpty()) {
            // The location row is hidden only when both country and locality are empty. Otherwise
            // formatAddress combines whichever parts exist.
            binding.layoutLocation.visibility = View.GONE
        } else {
            binding.layoutLocation.visibility = View.VISIBLE
            binding.tvLocationName.text = locationHelper.formatAddress(moment!!.country, moment!!.locality)
        }

        // The text is always set. The view was hidden above if standardText is empty.
        binding.tvContent.text = moment!!.standardText

        // refreshView runs on every detail result, so the grid is reset before a new adapter
        // replaces the old one.
        binding.nineGridView.reset()
        val imagesAdapter =
                NineGridAdapter<MediaNineData>(
                        5.dp,
                        MomentDetailsImageCellBinder(binding)
                )

        imagesAdapter.setData(moment?.nineImageList)
        // The grid is hidden when the image list is null or empty.
        val isGoneTheNineGridView = moment?.nineImageList.isNullOrEmpty()
        binding.nineGridView.isVisible = !isGoneTheNineGridView

        // 图片
        imagesAdapter.setOnItemClickListener(
                { adapter, view, position ->
                    onPhotoItemClick(adapter, view, position)
                }
        )

        // Attached after data and the click listener are set, so the first layout already has
        // both.
        binding.nineGridView.adapter = imagesAdapter

        // Restores the default comment hint on every render, clearing any leftover reply hint.
        binding.etComment.hint = getString2(R.string.moment_details_comment_tips)

        updateLikeIcon()

        if (!momentIntent?.topLikeId.isNullOrEmpty()) {
            // An entry targeting a specific like opens the like page at once, without animation.
            binding.viewPager.setCurrentItem(1, false)
        }

        if (!momentIntent?.topLikeId.isNullOrEmpty() || !momentIntent?.topCommentId.isNullOrEmpty()
        ) {
            // Either target id collapses the app bar so the lists are in view. The collapse is
            // posted to the app bar with a 200 ms delay rather than run immediately.
            binding.appBarLayout.postDelayed({ collapseAppBar() }, 200)
        }

        // Titles are rebuilt from the freshly loaded counts.
        updateTabTitles()

        if (moment?.itemType == 10) {
            // For itemType 10 the version mask covers the content. It overrides the visibility set
            // earlier in this method by hiding the grid, vote, topic and text.
            binding.clVersionMask.visibility = View.VISIBLE
            binding.nineGridView.isVisible = false
            binding.voteView.isVisible = false
            binding.topicView.root.isVisible = false
            binding.tvContent.isVisible = false
        }
    }

    /**
     * 绑定长文本数据
     */
    private fun bindLongText(bean: MomentBean) {
        // The long-text area is shown only when longText is non-empty.
        binding.layoutLongText.isVisible = !bean.longText.isNullOrEmpty()
        if (!bean.longText.isNullOrEmpty()) {
            binding.longTextTitle.text = bean.longTextTitle
            // The long text is wrapped by the model and shown in a web fragment. The boolean flags
            // are passed to WebViewIntent by position.
            val fragment =
                    "/other/fragment/web".navigateToFragmentWithArgs(
                            "/other/web/key/intent/params" to
                                    WebViewIntent(
                                            viewModel.wrapBodyHtml(bean.longText ?: ""),
                                            "",
                                            false,
                                            false,
                                            false,
                                            false,
                                            true,
                                            false
                                    )
                    )

            // Each render replaces whatever fragment was in R.id.long_text, so refreshes do not
            // stack fragments.
            replaceFragment(fragment as Fragment, R.id.long_text)
        }

        // The flag comes from longTextTitle, not longText. Example: a non-empty title gives true,
        // so the comment group shows and the content moves down 125 dp.
        setCommentGroupVisible(!moment?.longTextTitle.isNullOrEmpty())
    }

    /**
     * 设置评论组的可见性
     */
    private fun setCommentGroupVisible(isLongText: Boolean?) {
        // A null flag counts as false and hides the group.
        binding.commentGroup.isVisible = isLongText ?: false
        // tvLike follows the same flag, so the like count label shows only alongside the comment
        // group.
        binding.tvLike.isVisible = isLongText ?: false == true

        val layoutParams = binding.clContent.layoutParams as ConstraintLayout.LayoutParams
        // The content's top margin is 125 dp with the comment group and 70 dp without it.
        if (isLongText == true) {
            layoutParams.topMargin = 125.dp
        } else {
            layoutParams.topMargin = 70.dp
        }
        // The params are assigned back so the new margin takes effect in layout.
        binding.clContent.layoutParams = layoutParams
    }

    /**
     * 刷新评论页面
     */
    private fun refreshCommentPage() {
        logD("刷新评论和点赞页面的数据page = $currentPageIndex")

        // Only pages implementing MomentDetailsCallback are refreshed. selectTab receives the
        // index of the sort last tapped.
        val fragment = binding.viewPager.adapter?.instantiateItem(binding.viewPager, currentPageIndex)

        // Only pages implementing MomentDetailsCallback are refreshed. Other pages are left as
        // they are.
        if (fragment is MomentDetailsCallback) {
            fragment.selectTab(commentSortIndex)
            fragment.refreshDetail()
        }
    }

    /**
     * 收起 AppBar
     */
    private fun collapseAppBar() {
        // Animated collapse of the app bar.
        binding.appBarLayout.setExpanded(false, true)
    }

    /**
     * 更新点赞图标
     */
    private fun updateLikeIcon() {
        // A null moment counts as not liked.
        if (moment?.isLiked == true) {
            binding.ivLike.setImageResource(BaseR.drawable.base_moment_ic_like)
        } else {
            binding.ivLike.setImageResource(BaseR.drawable.base_moment_ic_unlike)
        }
    }

    /**
     * 更新 Tab 标题
     */
    private fun updateTabTitles() {
        // A missing count is shown as "0", as in the initial titles.
        val titles = buildTabTitles(moment?.comment?.toString() ?: "0", moment?.like?.toString() ?: "0")

        // Titles are matched to tabs by index. A missing tab is skipped through the safe call.
        titles.forEachIndexed { index, title ->
            binding.tabLayout.getTabAt(index)?.text = title

            // The 14/12 sizes are reapplied so that changing a title keeps the selected tab's
            // larger size.
            val textSize = if (binding.tabLayout.selectedTabPosition == index) 14f else 12f
            setTabTextSize(textSize, index)
        }
    }

    /**
     * 显示评论输入框
     */
    private fun showCommentInput(request: MomentPostCommentRequest, hint: String) {
        // The hint is written into etComment first, because the dialog reads its hint from there.
        binding.etComment.hint = hint
        // Recorded here so the comment observer can later tell which kind of request succeeded.
        pendingCommentRequest = request

        // The limit is 500 characters when isMomentComment() is true and 50 otherwise.
        val maxInput = if (request.isMomentComment()) 500 else 50
        // etComment serves as the draft store. Its current text seeds the new dialog, so an unsent
        // draft survives between openings.
        commentInputDialog =
                CommentInputDialog.newInstance(
                        binding.etComment.hint?.toString(),
                        binding.etComment.text?.toString(),
                        maxInput
                )

        commentInputDialog?.apply {
            onInputListener = (
                    object : CommentInputDialog.OnInputListener {
                        override fun onTextChanged(s: String?) {
                            // Typing is mirrored into etComment, keeping the draft after the
                            // dialog closes.
                            this@MomentDetailsActivity.binding.etComment.setText(s)
                        }

                        override fun onDismiss() {
                            super.onDismiss()
                            // An empty draft restores the default hint, so a "reply to" hint does
                            // not linger.
                            if (this@MomentDetailsActivity.binding.etComment.text.isNullOrEmpty()) {
                                this@MomentDetailsActivity.binding.etComment.hint =
                                        getString2(R.string.moment_details_comment_tips)
                            }
                        }

                        override fun onSend(text: String) {
                            // The request object is mutated with the trimmed text before sending.
                            request.text = text.trim()
                            sendReplyComment(request)
                        }
                    }
            )

            // The class's simple name is used as the fragment tag.
            show(supportFragmentManager, CommentInputDialog::class.java.simpleName)
        }
    }

    /**
     * 发送回复评论
     */
    private fun sendReplyComment(request: MomentPostCommentRequest) {
        // Stored again in case the request was sent without going through showCommentInput.
        pendingCommentRequest = request
        viewModel.postComment(request)

        // The tracking id is the reply id, else the parent id, else "". A top-level comment has
        // neither, so it is tracked with "".
        val commentId = request.replyCommentId ?: request.parentCommentId ?: ""
        CommentStatsTracker.trackReplyClick(
                buildStatisticsParams(),
                commentId,
                momentIntent?.positionInList,
                moment?.topic?.id
        )
    }

    /**
     * 打开评论输入框
     */
    private fun openCommentInput(view: View) {
        // A top-level comment request carries only the moment id.
        val request =
                MomentPostCommentRequest(momentId = momentIntent?.momentId)
        showCommentInput(request, getString2(R.string.moment_details_comment_tips))
    }

    /**
     * 显示操作对话框
     */
    fun showOperationDialog(bean: MomentBean, sourceType: Int) {
        // Missing id, user id or name are passed as empty strings.
        val dialogFragment =
                "/moment/fragment/dialog/moment/operation".navigateToDialogFragmentWithArgs(
                        "/moment/id" to (bean.id ?: ""),
                        "/moment/user/id" to (bean.userInfo?.userId ?: ""),
                        "/moment/user/name" to
                                (bean.userInfo?.remarkOrNickName ?: "")
                )

        (dialogFragment as? MomentOperationDialogFragment)?.apply {
            // The listener is set only when the dialog is a MomentOperationDialogFragment.
            // Otherwise the dialog is shown without callbacks.
            listener =
                    object : MomentOperationDialogFragment.OperationListener {
                        override fun onMomentDeleted(momentId: String) {
                            super.onMomentDeleted(momentId)
                            // Deleting from the dialog closes this screen.
                            finish()
                        }

                        override fun onMomentReported(momentId: String) {
                            super.onMomentReported(momentId)
                            // 长文埋点
                            if (moment?.isLongText() == true) {
                                // The long-text tracker is called only for long-text moments, with
                                // action code 5 after a report.
                                CommentStatsTracker.trackLongTextAction(
                                    buildStatisticsParams(),
                                    momentIntent?.positionInList,
                                    5
                                )
                            }
                        }

                        override fun onMomentBlocked(momentId: String) {
                        }
                    }
            // Same long-text tracking as above, with action code 4.
            reportCallback = {
                // 长文埋点
                if (moment?.isLongText() == true) {
                    CommentStatsTracker.trackLongTextAction(
                        buildStatisticsParams(),
                        momentIntent?.positionInList,
                        4
                    )
                }
            }
        }

        // If routing returned no dialog, nothing is shown.
        dialogFragment?.show(supportFragmentManager, "momentOperation")
    }

    /**
     * 重置 AppBar 偏移
     */
    private fun resetAppBarOffset() {
        // Needs the app bar to be a CoordinatorLayout child.
        val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior

        // The offset is set only when the behavior is an AppBarLayout.Behavior. Otherwise nothing
        // happens.
        if (behavior is AppBarLayout.Behavior) {
            // Example: a header 400 px tall gives an offset of -400, which scrolls the header out
            // of view.
            behavior.setTopAndBottomOffset(-binding.layoutHeader.height)
        }
    }

    // ========== 事件处理方法 ==========

    /**
     * 处理 Moment 投票事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentVoteEvent(event: MomentVoteEvent) {
        // Rebinds the vote view from any posted vote event, including the one this screen posts
        // itself.
        binding.voteView.bindVote(event.voteInfo)
    }

    /**
     * 处理交互事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(event: MomentDetailsEvent) {
        // Unknown event types, and "moment_details_close_keyboard", fall through with no action.
        when (event.eventType) {
            "moment_details_comment_list_count" -> {
                // Counts reported by the list pages replace the held counts and the tab titles.
                moment?.comment = event.count
                updateTabTitles()
            }

            "moment_details_like_list_count" -> {
                moment?.like = event.count
                updateTabTitles()
            }

            "moment_details_comment_reply_parent" -> {
                // Tapping your own comment opens no reply input.
                if (!UserHelper.isCurrentUser(event.momentCommentListBean?.commentUserSimpleInfo?.userId)
                ) {
                    // The position is stored before the dialog opens, so the reply-success event
                    // can point at that item.
                    event.position?.let { commentPosition = it.toInt() }

                    event.momentCommentListBean?.let { comment ->
                        val request =
                                MomentPostCommentRequest(
                                        momentId = momentIntent?.momentId,
                                        parentCommentId = comment.id
                                )

                        // The hint names the comment's author. A null nickname is formatted as it
                        // stands.
                        val hint =
                                String.format(
                                        getString2(BaseR.string.base_details_reply_to),
                                        comment.commentUserSimpleInfo?.nickname
                                )
                        showCommentInput(request, hint)
                    }
                }
            }

            "moment_details_comment_reply_child" -> {
                if (!UserHelper.isCurrentUser(event.momentCommentListBean?.commentUserSimpleInfo?.userId)
                ) {
                    event.position?.let { commentPosition = it.toInt() }

                    // A child reply keeps the thread's parent id and targets this comment through
                    // replyCommentId. sendReplyComment then tracks this comment's id.
                    event.momentCommentListBean?.let { comment ->
                        val request =
                                MomentPostCommentRequest(
                                        momentId = momentIntent?.momentId,
                                        parentCommentId = comment.parentCommentId,
                                        replyCommentId = comment.id,
                                        replyLogin = comment.commentLogin
                                )

                        val hint =
                                String.format(
                                        getString2(BaseR.string.base_details_reply_to),
                                        comment.commentUserSimpleInfo?.nickname
                                )
                        showCommentInput(request, hint)
                    }
                }
            }

            "moment_details_close_keyboard" -> {}
        }
    }

    /**
     * 处理用户关注事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: UserFollowEvent) {
        // Matched against userSimpleInfo.userId. Only the follow state of the shown author is
        // changed.
        if (event.targetId == moment?.userSimpleInfo?.userId) {
            binding.userInfoView.setFollowHidden(event.isFollow)
        }
    }

    /**
     * 处理用户备注更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkChanged(event: UserRemarkUpdateEvent) {
        // Remark events that arrive before the moment loads are ignored.
        if (moment == null) return

        // Matched against userInfo.userId. The alias is written to userSimpleInfo and the name
        // redrawn.
        if (event.targetId == moment?.userInfo?.userId) {
            moment?.userSimpleInfo?.alias = event.remark
            binding.userInfoView.setUserName(moment)
        }
    }

    /**
     * 初始化评论排序指示器和选择逻辑
     */
    private fun initCommentIndicator() {
        // Recommend starts selected. The Boolean tag marks the selected sort and bold text shows
        // it.
        binding.tvSortRecommend.apply {
            tag = true
            paint.isFakeBoldText = true
        }

        val sortViews = listOf(binding.tvSortNew, binding.tvSortRecommend, binding.tvSortHot)

        // Exactly one sort view ends up tagged true and bold.
        val selectState = { targetView: TextView ->
            sortViews.forEach { tv: TextView ->
                tv.tag = tv === targetView
                tv.paint.isFakeBoldText = tv === targetView
            }
        }

        binding.tvSortRecommend.setThrottledClick {
            selectState(binding.tvSortRecommend)
            // Sort indices: 0 recommend, 1 hot, 2 new. refreshCommentPage passes the index to
            // selectTab.
            commentSortIndex = 0
            refreshCommentPage()
        }

        binding.tvSortHot.setThrottledClick {
            selectState(binding.tvSortHot)
            commentSortIndex = 1
            refreshCommentPage()
        }

        binding.tvSortNew.setThrottledClick {
            selectState(binding.tvSortNew)
            commentSortIndex = 2
            refreshCommentPage()
        }
    }

    // ========== 事件回调方法 ==========

    /**
     * 刷新事件
     */
    private fun onRefresh() {
        // A missing id is sent as "". The current list page is also refreshed alongside the detail
        // fetch.
        viewModel.getMomentDetailData(momentIntent?.momentId ?: "")
        refreshCommentPage()
    }

    /**
     * 文本长按事件
     */
    private fun onTextLongClick(v: View): Boolean {
        // A fresh map is built per long press, so the keys added here do not leak into other
        // events.
        val statistics = buildStatisticsParams()
        statistics["position"] = momentIntent?.positionInList

        CopyDialog(
            this,
            false,
            {
                // Copies the pressed TextView's trimmed text, then records action 1.
                val text = (v as TextView).text.toString().trim()
                text.copyToClipboard()

                statistics["action"] = 1
                EventTracker.trackMomentTextSaveDelete(statistics)
            },
            { moment?.let { showOperationDialog(it, 0) } }
        ).showAboveView(v)

        // Returning true consumes the long press, so no click follows it.
        return true
    }

    /**
     * 投票选项点击事件
     */
    private fun onVoteOptionClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks are ignored with no moment, no vote, or a closed vote.
        moment ?: return
        val vote = moment?.vote ?: return
        // 已关闭则不处理
        if (vote.isCloseState) return

        // If the item is not a VoteOptionItem it becomes null, and the tracker and vote call then
        // receive null content and id.
        val item =
                adapter.data[position] as? MomentVote.VoteOptionItem
        // The leading 3 matches the moment_source value in buildStatisticsParams.
        CommentStatsTracker.trackVoteOptionClick(
                3,
                momentIntent?.entryPath,
                moment?.topic?.id,
                moment?.id,
                vote.optionList?.size ?: 0,
                momentIntent?.positionInList ?: 0,
                item?.content
        )
        // The vote result comes back through voteLiveData.
        viewModel.voteMoment(
                vote,
                item?.id,
                UserHelper.userId
        )
    }

    /**
     * 照片项点击事件
     */
    private fun onPhotoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit {
        // The adapter and view are unused. Only the position is passed on.
        showMediaPreview(position)
    }

    /**
     * 显示媒体预览
     */
    private fun showMediaPreview(imagePosition: Int) {
        // Preview opens only when a moment with an image list is held.
        moment ?: return
        val nineImageList = moment?.nineImageList ?: return

        val statistics = this.buildStatisticsParams()
        // Both preview events share the same statistics map. Each names its own event and the
        // picture_position key.
        val statisticalParams =
                MediaPreviewStatisticalParams(
                        MediaPreviewStatisticalParams.EventIntent("moment_photo_click", "picture_position", statistics),
                        MediaPreviewStatisticalParams.EventIntent("moment_photo_save", "picture_position", statistics)
                )

        // The preview opens at the tapped index within the full image list.
        navigateWithArgs(
                "/other/activity/media/preview",
                "/key/media/list" to nineImageList,
                "/key/default/index" to imagePosition,
                "/key/statistical" to statisticalParams
        )
    }

    // ========== 辅助方法 ==========

    /**
     * 构建埋点统计参数
     */
    fun buildStatisticsParams(): MutableMap<String, Any?> {
        // Returned mutable so callers such as onTextLongClick and onDestroy can add keys. The
        // topic id is null before a moment loads.
        return mutableMapOf(
                "moment_source" to 3,
                "moment_source_detail" to (momentIntent?.entryPath ?: null),
                "momentId" to (momentIntent?.momentId ?: null),
                "topicId" to moment?.topic?.id
        )
    }

    /**
     * 切换为回到顶部状态
     */
    fun showExpandedHeader() {
        // Sets the model's header flag to false and switches the icon to back-to-top.
        viewModel.setHeaderExpanded(false)

        binding.ivComment.apply { text = getString2(BaseR.string.base_ic_back_to_top) }

        // The comment observer checks for this exact string and will not overwrite it with a
        // count.
        binding.tvComment.text = getString2(R.string.moment_detail_comment_full_text)
    }

    /**
     * 切换为评论状态
     */
    fun showCompactHeader() {
        // Sets the model's header flag to true and switches the icon back to the comment glyph.
        viewModel.setHeaderExpanded(true)

        binding.ivComment.apply { text = getString2(BaseR.string.base_ic_comment_line) }

        // Puts the count back in place of the full-text label.
        binding.tvComment.text = if (moment?.comment == null) ("0") else (moment?.comment?.toString() ?: "null")
    }

    /**
     * 处理 AppBarLayout 偏移变化事件
     *
     * @param appBarLayout 当前的 AppBarLayout 实例
     * @param verticalOffset 垂直偏移量，表示 AppBarLayout 的位置变化
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Only the first offset seen while firstLoad is true is handed to the model.
        if (viewModel.firstLoad) {
            // The model receives the offset while firstLoad is true. It decides when that ends.
            viewModel.setFirstLoad(verticalOffset)
        }

        logD("AppBarLayout垂直滑动距离=" + abs(verticalOffset))

        // The offset runs from 0 (expanded) down to -totalScrollRange (collapsed). Example: with a
        // range of 600, -600 gives the back-to-top state and -599 shows the count. This runs on
        // every offset change.
        if (-binding.appBarLayout.totalScrollRange >= verticalOffset) {
            showExpandedHeader()
        } else {
            showCompactHeader()
        }
    }

    /**
     * 设置AppBarLayout偏移
     */
    fun setAppBarOffset(distance: Int?) {
        val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // Without a behavior the offset cannot be applied, so the method only logs and returns.
        if (layoutParams.behavior == null) {
            logD("AppBarLayout  behavior是空的")
            return
        }
        logD("AppBarLayout  上次停止的距离$distance")
        val behavior = layoutParams.behavior as? AppBarLayout.Behavior
        // A null distance becomes 0, the fully expanded position. A non-AppBarLayout behavior is
        // skipped.
        behavior?.setTopAndBottomOffset(distance ?: 0)
    }

    /**
     * 设置Tab文本大小
     */
    private fun setTabTextSize(size: Float, index: Int) {
        // Assumes the TabLayout's first child holds one ViewGroup per tab. A missing tab or a
        // different structure throws, and the exception is swallowed, leaving sizes unchanged.
        try {
            val tabLayout = binding.tabLayout.getChildAt(0) as ViewGroup
            val tabView = tabLayout.getChildAt(index) as ViewGroup

            for (i in 0 until tabView.childCount) {
                val view = tabView.getChildAt(i)
                if (view is TextView) {
                    val pixels =
                            TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    size,
                                    resources.displayMetrics
                            )
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, pixels)
                }
            }
        } catch (e: Exception) {
            // 忽略 Tab 结构异常
        }
    }

    /**
     * 构建Tab标题列表
     */
    private fun buildTabTitles(comment: String, like: String): List<String> {
        // Each count string is inserted into its resource template. Index 0 is the comment title
        // and index 1 the like title, matching the page order.
        return listOf(
                        String.format(
                                resources.getString(R.string.moment_details_comment),
                                comment
                        ),
                        String.format(resources.getString(R.string.moment_details_like), like)
                )
    }

    /**
     * 设置结果（标记删除）
     */
    private fun setResultDeleted(setResultError: String) {
        val intent = Intent()
        intent.putExtra("/moment/details/id", momentIntent?.momentId)
        intent.putExtra("/moment/details/result/error", setResultError)
        // RESULT_OK with the id and the given marker. The caller reads both through these keys.
        setResult(RESULT_OK, intent)
    }

    // ========== 生命周期方法 ==========

    override fun onDestroy() {
        // The leave event is tracked after super.onDestroy, using the same base parameters as the
        // other events.
        super.onDestroy()

        // 记录离开详情页埋点
        CommentStatsTracker.trackEvent(
            "moment_detail_leave",
            buildStatisticsParams().apply {
                // jointime is the value reset in onInitialize, and leavetime is the destroy time.
                put("jointime", openTime)
                put("leavetime", System.currentTimeMillis())
                put("position", momentIntent?.positionInList)
            }
        )

        // 清理资源
        commentInputDialog?.onInputListener = null
        // The listener is detached first so the dialog no longer calls into this destroyed
        // activity, then the reference is dropped.
        commentInputDialog = null
    }
}
