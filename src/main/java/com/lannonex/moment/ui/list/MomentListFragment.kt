/*
 * Lists moments, optionally for a topic, and is opened through its route path. Its arguments
 * supply the topic id, `sourceDetail` and the order type, which the view model uses when fetching
 * pages. The base class drives loading through the `ListLoadHelper` built here. `refresh`,
 * `addListScrollListener` and `applyInitialScroll` do nothing useful until the binding exists. A
 * release event inserts the new moment at the top when content is showing and `canInsertMoment`
 * agrees; otherwise a reload is queued for the next resume.
 */
package com.lannonex.moment.ui.list

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.drawer.ActionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.R.id.base_status_hint_content as ViewIdHintContent
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.moment.data.event.MomentReleaseEvent
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.base.BaseMomentListAdapter
import com.lannonex.moment.ui.base.BaseMomentViewModel
import com.lannonex.utils.ktx.setPaddings
import com.lannonex.utils.ktx.simulateTap
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.MomentListFragmentBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/moment/list/fragment")
@AndroidEntryPoint
open class MomentListFragment : MomentListFragmentBase<MomentListFragmentBinding>(), ActionBar {

    override fun getLayoutResId(): Int = R.layout.moment_list_fragment

    private val _adapter = BaseMomentListAdapter()

    override val adapter: BaseMomentListAdapter get() = _adapter

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    open val momentListViewModel: MomentListViewModel by superViewModels()

    override val viewModel: BaseMomentViewModel get() = momentListViewModel

    override fun initRecyclerView() {
        super.initRecyclerView()
        // The arguments are read after `super.initRecyclerView()`. When no order type is given, it
        // falls back to `ORDER_TYPE_TIME_DESC`.
        arguments?.let {
            momentListViewModel.topicId = it.getString("/moment/list/fragment/bundle_key_topic_id")
            sourceDetail = it.getInt("/moment/source/detail")
            momentListViewModel.orderType = it.getString("/moment/list/fragment/bundle_key_order_type", MomentBean.ORDER_TYPE_TIME_DESC)
        }
        // Applies a bottom padding that was requested before the binding existed.
        applyInitialScroll(pendingScrollPosition)
    }

    override fun refresh() {
        if(!isBindingInitialized) return
        // With content on screen, it jumps to the top and triggers the pull-to-refresh animation.
        // In any other state (empty, error, loading) it reloads through the helper instead.
        if (loadHelper?.stateView?.status == Status.StatusContent) {
            binding.recyclerView.scrollToPosition(0)
            binding.refreshLayout.autoRefresh()
        } else {
            loadHelper?.refresh(true)
        }
    }

    fun addListScrollListener(listener: RecyclerView.OnScrollListener) {
        if(!isBindingInitialized) return
        binding.recyclerView.addOnScrollListener(listener)
    }

    override fun clearActions() {
        recyclerView.simulateTap()
        val layoutManager = recyclerView.layoutManager
        // Example: if the last visible position is 20, the list jumps to 7 first, so the smooth
        // scroll to 0 only animates a few rows. With a non-linear layout manager the value is 0
        // and no jump happens.
        if ((layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0 > 8) {
            recyclerView.scrollToPosition(7)
        }
        recyclerView.smoothScrollToPosition(0)
    }

    override fun isEmpty(): Boolean {
        return adapter.data.isEmpty()
    }

    override fun createLoadHelper(): ListLoadHelper<MomentBean> {
        return ListLoadHelper(
            viewLifecycleOwner,
            viewModel,
            refreshLayout = binding.refreshLayout
        ).apply {
            // Swaps the empty-state hint text for the moment-specific message.
            withStateViewInRefreshLayout()?.findView<TextView>(Status.StatusEmpty, ViewIdHintContent)?.setText(R.string.moment_list_status_empty_tips)
        }
    }

    /**
     * Stores the padding until `initRecyclerView` can apply it.
     */
    private var pendingScrollPosition: Int = 0

    /**
     * Despite the name, this sets the list's bottom padding to `position` pixels rather than
     * scrolling.
     */
    fun applyInitialScroll(position: Int) {
        if(!isBindingInitialized) {
            pendingScrollPosition = position
        } else {
            binding.recyclerView.setPaddings(bottom = position)
        }
    }

    /**
     * Subclasses override this to reject moments that don't belong in their list, which forces a
     * reload instead.
     */
    open fun canInsertMoment(moment: MomentBean): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentReleaseEvent(event: MomentReleaseEvent) {
        // The state and the cast moment are captured once, before either local helper runs.
        val currentStatus = loadHelper?.stateView?.status
        val momentBean = event.moment as? MomentBean

        // Reload once the page is resumed again
        fun refreshData() {
            // The reload is deferred to the next `ON_RESUME` rather than run immediately.
            lifecycleTask.addTask(Lifecycle.Event.ON_RESUME, "REFRESH_DATA") {
                loadHelper?.refresh(true)
            }
        }

        fun insertMoment() {
            if (momentBean != null) {
                adapter.addData(0, momentBean)
                recyclerView.scrollToPosition(0)
            }
        }

        // Showing content plus an accepted `MomentBean` means an in-place insert. Showing content
        // plus a rejected one means a deferred reload. If the event's moment isn't a `MomentBean`,
        // nothing happens. Any other state always reloads.
        if (currentStatus == Status.StatusContent) {
            if (momentBean != null) {
                if (canInsertMoment(momentBean)) {
                    insertMoment()
                } else {
                    refreshData()
                }
            }
        } else {
            refreshData()
        }
    }

    override val topicId: String?
        get() = momentListViewModel.topicId
}
