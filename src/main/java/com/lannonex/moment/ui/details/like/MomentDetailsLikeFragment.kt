/*
 * Shows the users who liked a moment, as a paged list. The two route arguments are copied into the
 * view model in onInitialize, and then the list helper pulls pages from the view model into the
 * adapter and status view. EventBus events change the list in three ways: a like or unlike edits
 * the rows in place, a sort event sets the view model's sortType and reloads, and a remark update
 * queues a reload for the next resume. After every refresh, the helper's total is posted back as a
 * count event.
 */
package com.lannonex.moment.ui.details.like

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.user.UserRemarkUpdateEvent
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.support.helper.refresh.list.bindListLoadHelper
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.core.model.LoadStatus
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import com.lannonex.moment.data.event.MomentDetailsEvent
import com.lannonex.moment.data.model.MomentLikeListBean
import com.lannonex.moment.ui.details.MomentDetailsCallback
import com.lannonex.utils.ktx.getString2
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.LikeDetailsFragmentBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/moment/activity/details/like")
@AndroidEntryPoint
class MomentDetailsLikeFragment : MomentDetailsLikeBaseFragment<LikeDetailsFragmentBinding>(),
    MomentDetailsCallback {

    @Autowired(name = "/moment/details/like/id")
    @JvmField
    var likeId: String? = null

    @Autowired(name = "/moment/details/top/like/id")
    @JvmField
    var topLikeId: String? = null

    override fun getLayoutResId(): Int = R.layout.moment_like_details_fragment

    override fun refreshDetail() {
        super.refreshDetail()
        loadHelper.refresh(true)
    }

    override fun selectTab(tab: Int) {
        super.selectTab(tab)
    }

    private val viewModel by superViewModels<MomentDetailsLikeModel>()

    private val adapter = MomentLikeAdapter()

    /**
     * Built lazily on first use, which happens inside setupViews, so binding and
     * viewLifecycleOwner already exist when the helper is created.
     */
    private val loadHelper by lazy {
        adapter.bindListLoadHelper(
            ListLoadHelper<MomentLikeListBean>(
                viewLifecycleOwner,
                viewModel,
                stateView = binding.statusView
            ),
            false
        )
    }

    /**
     * Like and unlike edit the adapter directly and do not reload from the server. The two sort
     * events each call applySort with their own event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(event: MomentDetailsEvent) {
        when (event.eventType) {
            "moment_details_like" -> {
                if (event.isLike == true) {
                    // Builds a local row for the current user, stamped with the current time, and
                    // puts it at the top. The cast fails if UserHelper.userInfo is not a UserBean.
                    val bean = MomentLikeListBean().apply {
                        likeTime = System.currentTimeMillis()
                        userSimpleInfo = UserHelper.userInfo as UserBean
                    }
                    adapter.addData(0, bean)
                    binding.recyclerView.smoothScrollToPosition(0)
                } else {
                    // On unlike, rows whose user id matches the current user are removed.
                    adapter.getItems().forEachIndexed { index, bean ->
                        if (UserHelper.isCurrentUser(bean.userSimpleInfo?.userId)) {
                            adapter.removeAt(index)
                        }
                    }
                }
            }
            "moment_details_positive_sort" -> {
                applySort("moment_details_positive_sort")
            }
            "moment_details_reverse_order_sort" -> {
                applySort("moment_details_reverse_order_sort")
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // These assignments must come before setupViews, because setupViews starts the first
        // refresh, and fetchPage reads likeId and topLikeId.
        viewModel.likeId = likeId
        viewModel.topLikeId = topLikeId
        setupViews()
        // After every finished refresh, posts loadHelper.total as the like count, so subscribers
        // to MomentDetailsEvent get the new total.
        loadHelper.addDataInterceptor(object : ListLoadHelper.DataInterceptor<MomentLikeListBean> {
            override fun onStatusChanged(status: LoadStatus) {
                if (status == LoadStatus.RefreshFinish) {
                    EventBus.getDefault().post(MomentDetailsEvent("moment_details_like_list_count", count = loadHelper.total.toLong()))
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkChanged(event: UserRemarkUpdateEvent) {
        // The refresh is not run at once. It is queued under the key "REFRESH" for the ON_RESUME
        // event, so names changed by a remark edit are reloaded with a loading state when the
        // screen resumes.
        lifecycleTask.addTask(Lifecycle.Event.ON_RESUME, "REFRESH") {
            loadHelper.refreshWithLoading()
        }
    }

    private fun setupViews() {
        binding.recyclerView.adapter = adapter
        loadHelper.refresh(true)
        // Swaps the empty-state hint for a moment-specific tip. If the status parent or the hint
        // view cannot be found, the default text stays.
        binding.statusView.findStatusViewParent()?.findView<TextView>(
            Status.StatusEmpty,
            com.lannonex.base.R.id.base_status_hint_content
        )?.let {
            it.text = R.string.moment_empty_lick_tips.getString2()
        }
    }

    private fun applySort(eventType: String) {
        // The positive sort sets sortType to 1 (ascending, per the model). Any other event type
        // sets it to 0. Refreshing from the first page then makes fetchPage send the new value.
        if ("moment_details_positive_sort".equals(eventType)) {
            viewModel.sortType = 1
        } else {
            viewModel.sortType = 0
        }
        loadHelper.refresh(true)
    }
}
