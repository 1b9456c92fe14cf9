/*
 * Shows the current room's online ranking as a dialog anchored to the bottom of the screen.
 * onInitialize points the view model at the current room and the online rank type before the first
 * refresh, so that request already carries both values. The refresh helper is built from that same
 * view model, and it reaches the list and the refresh view through the ListRefreshOwner overrides
 * (getDataList and getRefreshLayout). A scroll listener passes the scroll state and the visible
 * item range to the adapter. Tapping a row opens that user's details through the child fragment
 * manager.
 */
package com.lannonex.live.ui.rank.online

import android.view.Gravity
import com.lannonex.utils.ktx.dp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemAdapter
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomRankType
import com.lannonex.live.data.model.room.RoomRankUserBean
import com.lannonex.live.support.room.currentRoomContext
import com.lannonex.live.ui.rank.RoomRankAdapter
import com.lannonex.live.ui.rank.RoomRankViewModel
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.RankOnlineDialogBinding

/**
 * 展示房间用户在线榜单的DialogFragment
 */
@AndroidEntryPoint
class RoomOnlineRankDialogFragment :
    Hilt_RoomOnlineRankDialogFragment<RankOnlineDialogBinding>(),
    ListRefreshHelper.ListRefreshOwner<RoomRankUserBean> {

    // 使用懒加载初始化适配器，适配器负责管理房间用户在线榜单的数据展示
    private val adapter by lazy {
        RoomRankAdapter(R.layout.live_room_rank_item_online)
    }

    // 使用懒加载初始化视图模型，视图模型负责处理数据的获取和状态管理
    private val viewModel by superViewModels<RoomRankViewModel>()

    // 使用懒加载初始化刷新助手，刷新助手负责管理列表的刷新逻辑，包括数据的加载和状态展示
    private val refreshHelper: ListRefreshHelper<RoomRankUserBean> by lazy {
        // The helper is created lazily on its first use in onInitialize. By then the view model
        // already holds roomId and rankType.
        buildRefreshHelper(viewModel)
    }

    // 指定对话框的布局资源
    override fun getLayoutResId(): Int = R.layout.live_room_rank_online_dialog

    // 获取布局的主题资源ID
    override fun getTheme(): Int = com.lannonex.base.R.style.base_bottom_sheet_dialog_transparent

    // 获取数据列表，这里返回适配器
    override fun getDataList(): ItemAdapter<RoomRankUserBean> = adapter
    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout

    /**
     * 对话框初始化的入口点
     */
    override fun onInitialize() {
        super.onInitialize()
        // 设置房间ID和榜单类型
        viewModel.roomId = currentRoomContext?.roomId
        viewModel.rankType = RoomRankType.ONLINE.type

        // 设置适配器，并绑定到列表
        val layoutManager = (binding.recyclerView.layoutManager as? LinearLayoutManager)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(OnlineRankScrollListener(layoutManager, this))

        // 初始化时刷新列表并展示加载状态
        refreshHelper.refreshAndShowLoading()

        // 设置列表项点击监听器，点击时显示用户详情
        adapter.setItemClickListener { _, _, position ->
            adapter.showUserDetails(position, childFragmentManager)
        }
    }

    // 获取对话框的底部弹出高度设置
    override fun getWindowHeight(): Int = 488.dp
    override fun getWindowGravity(): Int = Gravity.BOTTOM

    /**
     * This is a nested class rather than an inner one, so it receives the fragment explicitly in
     * order to reach its adapter.
     */
    class OnlineRankScrollListener(private val manager: LinearLayoutManager?, private val fragment: RoomOnlineRankDialogFragment) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val firstVisibleItem = manager?.findFirstVisibleItemPosition() ?: 0
            val lastVisibleItem = manager?.findLastVisibleItemPosition() ?: 0
            // While dragging or settling, the first argument is true. Once the list stops it is
            // false, for example updateScrollState(false, 3, 9) when rows 3 to 9 are visible.
            fragment.adapter.updateScrollState(!(newState == RecyclerView.SCROLL_STATE_IDLE), firstVisibleItem, lastVisibleItem)
        }
    }
}
