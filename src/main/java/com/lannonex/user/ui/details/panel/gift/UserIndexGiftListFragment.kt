/*
 * Shows a user's gift list as a grid in the user details panel. The user's id goes from the
 * details viewModel into a UserIndexGiftListViewModel obtained through superViewModels. The
 * fragment then sets up the RecyclerView and its status view, observes listLiveData and starts the
 * first load. Refresh and the error view's retry both reload through that view model.
 */
package com.lannonex.user.ui.details.panel.gift

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.utils.ktx.dp
import com.lannonex.adapter.refresh.RefreshableAdapter
import com.lannonex.base.support.utils.attachStatusView
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import user.databinding.GiftListFragmentBinding
import com.lannonex.utils.ktx.setPaddings
import dagger.hilt.android.AndroidEntryPoint
import decoration.GridSpacingDecoration

@AndroidEntryPoint
@Route(path = "/user/details/fragment/gift")
class UserIndexGiftListFragment : GiftDetailsHiltFragment<GiftListFragmentBinding>(), RefreshableAdapter {

    private val giftListViewModel by superViewModels<UserIndexGiftListViewModel>()

    override fun getLayoutResId(): Int = R.layout.user_details_fragment_gift_list

    private val adapter: GiftListAdapter by lazy { GiftListAdapter() }

    override fun refresh() {
        super<GiftDetailsHiltFragment>.refresh()
        // Skips the reload while ready is false.
        if (ready) {
            giftListViewModel.getListData()
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // getListData sends targetId, so it is set here first. A null viewModel or userId gives an
        // empty string.
        giftListViewModel.setTargetId(viewModel?.userId ?: "")
        initView()
        initListeners()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. The second
        // lambda shows the error view.
        giftListViewModel.listLiveData.observe(viewLifecycleOwner, {
            adapter.setData2(it.listNoNull)
            if (it.isEmpty()) {
                binding.recyclerView.findStatusViewParent()?.showEmpty()
            } else {
                binding.recyclerView.findStatusViewParent()?.showContent()
            }
        }, {
            binding.recyclerView.findStatusViewParent()?.showError()
        })
        // First load, started after the observer is registered.
        giftListViewModel.getListData()
    }

    private fun initView() {
        // Compared with false, so a null viewModel leaves the default padding and clipping.
        if (viewModel?.isCurrentUser == false) {
            // 非本人时显示底部 TA 的信息操作按钮，需要给 RecyclerView 添加，底部距离并关闭 clipToPadding，
            // 这样滚动的时候内容可以完全隐藏到 bottomBar 下方。
            binding.recyclerView.setPaddings(
                bottom = resources.getDimensionPixelOffset(com.lannonex.base.R.dimen.base_user_ta_details_bottom_bar_height)
            )
            binding.recyclerView.clipToPadding = false
        }
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(10.dp, 10.dp))
        binding.recyclerView.adapter = adapter
        // The error layout's retry calls getListData directly, bypassing refresh and its ready
        // check.
        binding.recyclerView.attachStatusView(
            emptyLayoutRes = com.lannonex.base.R.layout.base_status_empty_light_t74dp,
            errorLayoutRes = com.lannonex.base.R.layout.base_status_error_light_t74dp,
            refresh = {
                giftListViewModel.getListData()
            }
        )
    }

    private fun initListeners() {

    }
}
