/*
 * Shows one room ranking list with pull-to-refresh paging. getInstance stores the rank type in the
 * fragment's arguments. onInitialize copies that type and the current room id into the view model
 * and attaches the adapter. It then starts the first load through a refresh helper that uses the
 * view model as its data source and this fragment's adapter and refresh layout as its targets.
 * Tapping a row opens that user's details.
 */
package com.lannonex.live.ui.rank.honor

import android.os.Bundle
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
import live.databinding.RankDayWeekBinding
import app.recycler.ItemAdapter

@AndroidEntryPoint
internal class RoomRankListFragment : Hilt_RoomRankListFragment<RankDayWeekBinding>(),
    ListRefreshHelper.ListRefreshOwner<RoomRankUserBean> {

    companion object {
        fun getInstance(type: RoomRankType): RoomRankListFragment {
            val fragment = RoomRankListFragment()
            val bundle = Bundle()
            // Only the type string is kept; rankType reads it back under the same key.
            bundle.putString("type", type.type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by superViewModels<RoomRankViewModel>()

    override fun getDataList(): ItemAdapter<RoomRankUserBean> = adapter
    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout
    /**
     * Built lazily on first use; getDataList and getRefreshLayout supply the list and layout it
     * fills.
     */
    private val refreshHelper: ListRefreshHelper<RoomRankUserBean> by lazy {
        buildRefreshHelper(viewModel)
    }

    private val adapter by lazy { RoomRankAdapter() }
    private val rankType by lazy { arguments?.getString("type") }

    override fun getLayoutResId(): Int = R.layout.live_room_rank_day_week

    override fun onInitialize() {
        super.onInitialize()

        // These assignments must come before the refresh below, since load reads these fields;
        // with no current room, the id stays null.
        viewModel.roomId = currentRoomContext?.roomId
        viewModel.rankType = rankType
        binding.recyclerView.adapter = adapter

        refreshHelper.refreshAndShowLoading()

        // Details are shown with the child fragment manager, so the dialog belongs to this
        // fragment.
        adapter.setItemClickListener { _, _, position -> adapter.showUserDetails(position, childFragmentManager) }
    }
}
