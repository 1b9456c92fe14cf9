/*
 * Shows a list of followed users or of fans, chosen by the routed attentionType string, and lets
 * the user follow, unfollow or open a profile from each row. The activity passes its adapter and
 * refresh layout to a refresh helper built from RelationshipListViewModel, which drives loading. A
 * row button click stores the row position in clickedPosition, then calls follow or unfollow on
 * the view model. The follow and unfollow state observers read that position to update or remove
 * the row. The title and the view model's listType are set from attentionType before the first
 * refresh starts.
 */
package com.lannonex.user.ui.attention

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.base.support.utils.NinePatchLoader
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.AbstractAttentionListBinding
import error.report.reportError
import app.recycler.ItemAdapter
import app.tracking.EventTracker

@AndroidEntryPoint
@Route(path = "/user/activity/attention/list")
class AttentionListActivity : Hilt_AttentionListActivity<AbstractAttentionListBinding>(), ListRefreshHelper.ListRefreshOwner<AttentionFansListBean> {

    /**
     * Compared with the names of ATTENTION and Fans. An empty or other value sets no title, and
     * its button clicks take the follow branch.
     */
    @Autowired(name = "/key/fans/attention/type")
    @JvmField
    var attentionType = ""

    private val viewModel by superViewModels<RelationshipListViewModel>()

    /**
     * Lazy, so attentionType is read when the adapter is first used rather than when the activity
     * is built.
     */
    private val adapter by lazy { RelationshipListAdapter(attentionType, NinePatchLoader(this)) }

    /**
     * Set when a follow or unfollow request is sent, and read when the follow or unfollow
     * result arrives. Null until the first request, in which case results change no row.
     */
    private var clickedPosition: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.user_activity_attention_list
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // On a follow result, the clicked row gets mutualFollow set and is passed back through
        // setData so it redraws.
        viewModel.followState.observe(this, {
            clickedPosition?.let {
                val item = adapter.data[it]
                item.mutualFollow = true
                adapter.setData(it, item)
                // Tracks the follow with the row's login, 5 in the attention list or 4 otherwise,
                // and 1. The unfollow observer passes 2 instead.
                EventTracker.trackFollow(item.login.orEmpty(), if (AttentionAndFansType.ATTENTION.name == attentionType) 5 else 4, 1)
            }
        }, {
            reportError(it)
        })

        viewModel.unFollowState.observe(this, {
            clickedPosition?.let {
                // In the attention list, an unfollowed user leaves the list, so the row is
                // removed. In the fans list the row stays and only loses its mutual flag.
                if (AttentionAndFansType.ATTENTION.toString() == attentionType) {
                    EventTracker.trackFollow(adapter.data[it].login.orEmpty(), if (AttentionAndFansType.ATTENTION.name == attentionType) 5 else 4, 2)
                    adapter.removeAt(it)
                } else {
                    val item = adapter.data[it]
                    item.mutualFollow = false
                    adapter.setData(it, item)
                }
            }
        }, {
            reportError(it)
        })
    }

    /**
     * Lazy because the string lookup needs the activity's context, which is not ready at
     * construction.
     */
    val dialogContent by lazy {
        getString2(BaseR.string.base_not_attention_ta)
    }

    /**
     * Builds and shows a dialog with only a "think again" button. Callers add the confirming
     * positive button through apply.
     */
    private fun showConfirmDialog(message: String) = CommonDialog(this).apply {
        setMessage(message)
        setNegativeButtonResId(BaseR.string.base_think_again) { _, _ -> dismiss() }
        show()
    }

    override fun getDataList(): ItemAdapter<AttentionFansListBean> = adapter

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout

    override fun onInitialize() {
        super.onInitialize()
        initData()
        initListener()
    }

    private fun initListener() {
        adapter.setItemChildClickListener { adapter, view, position ->
            val attentionFansListBean = adapter.getItem(position) as AttentionFansListBean
            // Rows without an id ignore clicks.
            if (attentionFansListBean.id.isNullOrEmpty()) return@setItemChildClickListener
            // The position and bean are captured in each lambda. A later confirm therefore acts on
            // the row that was clicked.
            when (view.id) {
                R.id.tvButton -> {
                    // In the attention list the button means unfollow, so it first asks for
                    // confirmation.
                    if (AttentionAndFansType.ATTENTION.toString() == attentionType) {
                        showConfirmDialog(dialogContent).apply {
                            setPositiveButtonResId(BaseR.string.base_no_longer_follow) { _, _ ->
                                clickedPosition = position
                                viewModel.unFollow(attentionFansListBean.login.orEmpty())
                                dismiss()
                            }
                        }
                    } else {
                        // Follow runs at once; unfollow in the attention list first needs
                        // confirmation.
                        clickedPosition = position
                        viewModel.follow(attentionFansListBean.login.orEmpty(), attentionFansListBean.nickname.orEmpty())
                    }
                }
                // The mutual-follow icon always asks for confirmation before unfollowing, whatever
                // the list type.
                R.id.ivMutualCare -> {
                    showConfirmDialog(dialogContent).apply {
                        setPositiveButtonResId(BaseR.string.base_no_longer_follow) { _, _ ->
                            clickedPosition = position
                            viewModel.unFollow(attentionFansListBean.login.orEmpty())
                            dismiss()
                        }
                    }
                }
                // Avatar, name or row opens the user's details, with source 5 from the attention
                // list or 6 otherwise.
                R.id.avAvatar, R.id.tvName, R.id.rootView -> {
                    "/user/details/activity".navigateWithArgs("/intent" to UserDetailsIntent(
                            userId = attentionFansListBean.login,
                            source = if (AttentionAndFansType.ATTENTION.name == attentionType) {
                                5
                            } else {
                                6
                            }
                        )
                    )
                }
            }
        }
    }

    private fun initData() {
        // Only the two known types set a title; with any other value the title bar is left as it
        // is.
        when {
            AttentionAndFansType.ATTENTION.toString() == attentionType -> {
                binding.titlebar.setTitle(getString(R.string.user_followers_title))
            }
            AttentionAndFansType.Fans.toString() == attentionType -> {
                binding.titlebar.setTitle(getString(R.string.user_fans_title))
            }
        }
        // Assigned before the refresh below, so the view model already holds the list type when
        // loading starts.
        viewModel.listType = attentionType
        binding.recyclerView.adapter = adapter

        // Starts the first load and shows the loading state.
        buildRefreshHelper(viewModel).refreshAndShowLoading()
    }
}
