/*
 * Shows the backpack gifts in a grid with pull-to-refresh. ListRefreshHelper gets the refresh
 * layout and the adapter from this fragment through the ListRefreshOwner overrides, and it loads
 * data from the view model, which is its data source. initView builds the helper. onLazyLoad then
 * starts the first load through it.
 */
package com.lannonex.user.ui.info.pack.list

import android.widget.TextView
import com.lannonex.utils.ktx.dp
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.data.model.gift.BackpackGiftItemBean
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.UserBackPackFragmentBinding
import decoration.GridSpacingDecoration
import app.recycler.ItemAdapter

@AndroidEntryPoint
@Route(path = "/index/back/pack/fragment")
class UserBackPackFragment : HiltUserBackPackFragment<UserBackPackFragmentBinding>(),
    ListRefreshHelper.ListRefreshOwner<BackpackGiftItemBean> {
    val viewModel by superViewModels<UserBackPackViewModel>()
    val adapter by lazy { BackpackGiftAdapter() }
    var listRefreshHelper: ListRefreshHelper<BackpackGiftItemBean>? = null

    override fun getLayoutResId(): Int =
        R.layout.user_index_back_pack_fragment

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout
    override fun getDataList(): ItemAdapter<BackpackGiftItemBean> = adapter

    override fun onInitialize() {
        super.onInitialize()
        initView()
    }

    fun initView() {
        listRefreshHelper = buildRefreshHelper(viewModel,
            loadingLayoutRes = com.lannonex.base.R.layout.base_status_loading_center,
            emptyLayoutRes = com.lannonex.base.R.layout.base_status_empty_light,
            errorLayoutRes = com.lannonex.base.R.layout.base_status_error_light,
            statusRetry = { statusView, helper ->
                if (statusView == Status.StatusEmpty && viewModel.backpackType == null) {
                    this@UserBackPackFragment.getStatusView()?.showEmpty()
                } else {
                    helper.refresh()
                }
            })

        // Without a backpack type the empty view shows the "stay tuned" hint
        if (viewModel.backpackType == null) {
            // Both lookups are null-safe. If there is no status view parent or no hint view, the
            // hint text is left unchanged.
            val statusView = binding.refreshLayout.findStatusViewParent()
            statusView?.findView<TextView>(status = Status.StatusEmpty, viewId = R.id.base_status_hint_content)
                ?.apply {
                    setText(com.lannonex.base.R.string.base_stay_tuned)
                }
        }
        binding.recyclerView.apply {
            addItemDecoration(GridSpacingDecoration(4.dp, 23.dp))
            // The this@ qualifier is needed because a bare adapter inside apply would refer to the
            // RecyclerView's own property.
            adapter = this@UserBackPackFragment.adapter
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The call is null-safe, so nothing loads if initView has not built the helper yet.
        listRefreshHelper?.refreshAndShowLoading()
    }

}
