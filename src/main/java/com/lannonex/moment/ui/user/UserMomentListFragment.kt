/*
 * Shows one user's moments in a refreshable list, fed by a ListLoadHelper that pages data from
 * UserMomentListViewModel into UserMomentListAdapter and drives a status view for loading, empty
 * and error states. The routed userId picks the mode: on the signed-in user's own page, a header
 * with publish, like and comment tabs rewrites viewModel.type and the adapter's moment type, then
 * reloads from scratch. On other users' pages there is no header, and the list gets bottom padding
 * instead. Delete and like results observed from the view model remove rows locally, and release
 * events either insert the new moment at the top or queue a reload for the next resume.
 */
package com.lannonex.moment.ui.user

import android.graphics.Typeface
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.adapter.refresh.RefreshableAdapter
import com.lannonex.base.data.enums.user.UserMomentType
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.moment.data.event.MomentReleaseEvent
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.base.BaseMomentViewModel
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.setMargins
import com.lannonex.utils.ktx.setPaddings
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.FragmentUserMomentListBinding
import error.report.reportError
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lannonex.base.R as BaseR

/**
 * Hilt supplies injection through the generated base class, and the ARouter route lets other
 * modules open this fragment by path.
 */
@AndroidEntryPoint
@Route(
    path = "/moment/fragment/user/moment/list"
)
class UserMomentListFragment : Hilt_UserMomentListFragment<FragmentUserMomentListBinding>(),
    RefreshableAdapter {

    @JvmField
    @Autowired(name = "/key/id")
    var userId = ""

    override val viewModel by superViewModels<UserMomentListViewModel>()

    private var headerView: View? = null

    /**
     * Both colors are lazy, so they are resolved on first tab click rather than at construction.
     */
    private val selectColor by lazy { BaseR.color.base_color_000000_90.getColor() }
    private val normalColor by lazy { BaseR.color.base_color_000000_40.getColor() }

    override fun getLayoutResId() = R.layout.moment_fragment_user_moment_list

    private val userAdapter: UserMomentListAdapter = UserMomentListAdapter()

    override val adapter: UserMomentListAdapter
        get() = userAdapter

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun onInitialize() {
        // The id goes into the view model before super.onInitialize(), so the base initialization
        // already sees which user to query.
        viewModel.keyword = userId
        super.onInitialize()
    }

    override fun initEvent() {
        super.initEvent()
        binding.statusView.setOnRetryClickListener { statusView, _ ->
            statusView.showStatus(Status.StatusLoading)
            loadHelper?.reload()
        }
        // Content hides the overlay layout. Any other status shows it below the header and
        // rewrites the empty view to suit the page owner.
        binding.statusView.setOnStatusChangeListener { newStatus, _ ->
            binding.recyclerView.isVisible = true
            if (newStatus == Status.StatusContent) {
                binding.layoutStatus.isVisible = false
                binding.refreshLayout.isVisible = true
            } else {
                logD("展示异常情况，可能是没有数据，可能是断网")
                binding.layoutStatus.apply {
                    isVisible = true
                    // Posted so the margin is applied after layout, when the header's
                    // measuredHeight is known; the overlay then starts beneath the tab header
                    // instead of covering it.
                    post {
                        setMargins(
                            0.dp,
                            headerView?.measuredHeight,
                            0.dp,
                            0.dp
                        )
                    }
                }
                binding.refreshLayout.isVisible = true
                // 空视图：自己的主页显示发布入口，别人的主页显示默认空提示
                loadHelper?.currentStateView?.getStatusView(Status.StatusEmpty)?.let { emptyView ->
                    if (!UserHelper.isCurrentUser(userId)) {
                        // Visitors get the release entry hidden and the generic empty hint.
                        emptyView.findViewById<View>(R.id.cl_go_release).isVisible = false
                        emptyView.findViewById<TextView>(R.id.base_status_hint_content)
                            .setText(BaseR.string.base_status_empty_hint)
                    } else {
                        // On the owner's page, the hint and the visibility of the release entry
                        // both come from the view model, and the entry opens the release screen.
                        emptyView.findViewById<TextView>(R.id.base_status_hint_content)
                            ?.setText(viewModel.getEmptyTips())
                        emptyView.findViewById<ConstraintLayout>(R.id.cl_go_release)?.apply {
                            isVisible = viewModel.isRelease()
                            setThrottledClick {
                                navigateWithArgs(
                                    "/moment/release/dynamics/activity",
                                    "/moment/release/dynamics/bundle_source" to 2
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Over-scroll dragging is disabled; pull-to-refresh itself is left to the helper.
        binding.refreshLayout.setEnableOverScrollDrag(false)

        // 设置底部间距
        if (!UserHelper.isCurrentUser(userId)) {
            // On other users' pages, bottom padding equal to the bar height, together with
            // clipToPadding = false, lets the last items scroll clear of that bar while still
            // drawing under the padding.
            binding.recyclerView.setPaddings(
                bottom = resources.getDimensionPixelOffset(
                    BaseR.dimen.base_user_ta_details_bottom_bar_height
                )
            )
            binding.recyclerView.clipToPadding = false
        }

        // Wires the release entry on the status view's empty layout when this method runs,
        // separately from the per-status setup done in the status listener.
        binding.statusView.getStatusView(Status.StatusEmpty)?.let { emptyView ->
            emptyView.findViewById<ConstraintLayout>(R.id.cl_go_release)?.setThrottledClick {
                navigateWithArgs(
                    "/moment/release/dynamics/activity",
                    "/moment/release/dynamics/bundle_source" to 2
                )
            }
        }

        if (UserHelper.isCurrentUser(userId)) {
            // 切换逻辑
            val headView = LayoutInflater.from(binding.recyclerView.context)
                .inflate(
                    R.layout.moment_user_detail_list_header_view,
                    binding.recyclerView,
                    false
                )
            // The header is added to the adapter, so it scrolls with the list; it is also kept in
            // headerView for the overlay margin.
            adapter.addHeaderView(headView)
            headView.post {
                headView.findViewById<TextView>(R.id.tv_my_publish).apply {
                    // Publish starts out bold.
                    setTabSelected(this, true)
                }
                headView.findViewById<TextView>(R.id.tv_my_like).apply {
                    setThrottledClick {
                        // Each tab handler does the same steps: color and bold itself, un-bold the
                        // other two, then switch the type. The type is set before
                        // refresh(clearList = true), so the new request uses it and old rows are
                        // cleared. Tapping Like, for example, sets LIKE on the view model and
                        // adapter and refetches liked moments into an empty list.
                        setTextColor(selectColor)
                        setTabSelected(this, true)
                        headView.findViewById<TextView>(R.id.tv_my_comment).apply {
                            setTextColor(normalColor)
                            setTabSelected(this, false)
                        }
                        headView.findViewById<TextView>(R.id.tv_my_publish)
                            .apply {
                                setTextColor(normalColor)
                                setTabSelected(
                                    this,
                                    false
                                )
                            }
                        viewModel.type = UserMomentType.LIKE
                        adapter.setMomentType(UserMomentType.LIKE)
                        loadHelper?.refresh(clearList = true)
                    }
                }
                headView.findViewById<TextView>(R.id.tv_my_comment).apply {
                    setThrottledClick {
                        setTextColor(selectColor)
                        setTabSelected(this, true)
                        headView.findViewById<TextView>(R.id.tv_my_like).apply {
                            setTextColor(normalColor)
                            setTabSelected(this, false)
                        }
                        headView.findViewById<TextView>(R.id.tv_my_publish)
                            .apply {
                                setTextColor(normalColor)
                                setTabSelected(
                                    this,
                                    false
                                )
                            }
                        viewModel.type = UserMomentType.COMMENT
                        adapter.setMomentType(UserMomentType.COMMENT)
                        loadHelper?.refresh(clearList = true)
                    }
                }
                headView.findViewById<TextView>(R.id.tv_my_publish).apply {
                    setThrottledClick {
                        setTextColor(selectColor)
                        setTabSelected(this, true)
                        headView.findViewById<TextView>(R.id.tv_my_like).apply {
                            setTextColor(normalColor)
                            setTabSelected(this, false)
                        }
                        headView.findViewById<TextView>(R.id.tv_my_comment)
                            .apply {
                                setTextColor(normalColor)
                                setTabSelected(
                                    this,
                                    false
                                )
                            }
                        viewModel.type = UserMomentType.RELEASE
                        adapter.setMomentType(UserMomentType.RELEASE)
                        loadHelper?.refresh(clearList = true)
                    }
                }
            }
            headerView = headView
        }
    }

    /**
     * Selection changes only the text weight; the click handlers set colors separately.
     */
    private fun setTabSelected(tv: TextView, selected: Boolean) {
        tv.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // A like result removes a row only while the Like tab is active. The row is the adapter
        // item at clickPosition, falling back to position 0 when none was recorded.
        observe(viewModel.likeLiveData, {
            if (viewModel.type == UserMomentType.LIKE) {
                adapter.data.find {
                    it == adapter.getItem(
                        clickPosition ?: 0
                    )
                }?.run {
                    adapter.remove(this)
                }
            }
        }, {
            reportError(it)
        })
        // Both deletion streams emit an id, and the row with that id is removed locally without
        // reloading.
        observe(viewModel.deleteCommentLiveData, {
            removeMomentById(it)
        }, {
            reportError(it)
        })
        observe(viewModel.deleteLikeLiveData, {
            removeMomentById(it)
        }, {
            reportError(it)
        })
    }

    /**
     * A null id is sent as "". Only the COMMENT and LIKE tabs issue a relation delete; RELEASE and
     * any other type do nothing.
     */
    override fun deleteMoment(id: String?) {
        logD("被删除的动态id=$id")
        when (viewModel.type) {
            UserMomentType.COMMENT -> {
                viewModel.deleteCommentRelation(id ?: "")
            }
            UserMomentType.LIKE -> {
                viewModel.deleteLikeRelation(id ?: "")
            }
            else -> {

            }
        }
    }

    /**
     * Only data rows count, so the tab header never makes the list non-empty.
     */
    override fun isEmpty(): Boolean {
        return adapter.data.isEmpty()
    }

    override fun createLoadHelper(): ListLoadHelper<MomentBean> {
        // The helper is bound to viewLifecycleOwner, so its observers follow the view lifecycle
        // rather than the fragment's. The empty view is the user page's own, with the release entry.
        binding.statusView.setStatusLayout(Status.StatusEmpty, R.layout.moment_user_detail_moment_empty_view)
        // Note that the empty layout is replaced on statusView just before the helper is built.
        return ListLoadHelper(viewLifecycleOwner, viewModel, binding.refreshLayout, binding.statusView)
    }

    override fun clearActions() {

    }

    override fun refresh() {
        // Calls can arrive before the view exists; without the binding check, the helper's views
        // would be touched uninitialized.
        if (!isBindingInitialized) return
        loadHelper?.reload()
    }

    /**
     * EventBus delivers this on the main thread, so adapter and RecyclerView changes here are
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentReleaseEvent(event: MomentReleaseEvent) {
        // Listeners are told of every release, whatever the tab or page owner.
        for (holder in actionListeners) {
            holder.onRelease()
        }
        // Only the owner's publish tab shows new releases, so other tabs and visitors stop here.
        if (viewModel.type != UserMomentType.RELEASE) return
        if (!UserHelper.isCurrentUser(userId)) return
        // A moment that is not a MomentBean becomes null and takes the deferred-reload path.
        val item = event.moment as? MomentBean
        // With content already shown, the item is inserted locally. During loading, empty or error
        // states, a single ON_RESUME reload is scheduled instead.
        if (loadHelper?.currentStateView?.status == Status.StatusContent && item != null) {
            adapter.addData(0, item)
            // 添加之后滚动到顶部
            recyclerView.scrollToPosition(0)
        } else {
            // 此时还在加载中，或者是空视图，或者是没网的状态，回到页面时再刷新
            registerRefreshTask()
        }
    }

    private fun registerRefreshTask() {
        // The task is registered under the key "REFRESH_DATA" and runs loadHelper.reload() when
        // the fragment next resumes.
        lifecycleTask.addTask(Lifecycle.Event.ON_RESUME, "REFRESH_DATA") {
            loadHelper?.reload()
        }
    }

    override fun onResume() {
        super.onResume()
        // The comment tab reloads on every resume, so comment changes made elsewhere show up on
        // return.
        if (viewModel.type == UserMomentType.COMMENT) {
            loadHelper?.reload()
        }
    }
}
