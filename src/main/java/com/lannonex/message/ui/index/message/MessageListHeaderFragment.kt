/*
 * Shows a header strip of followed users in rooms. The list comes from MessageHomeListViewModel's
 * RoomFollowLiveData. A request is started when the fragment initializes, on every resume, and
 * whenever refreshRoomFollowList is called. The observer either fills AvatarListAdapter and shows
 * the strip, or hides the strip when the list is empty. Tapping an avatar opens that user's room.
 */
package com.lannonex.message.ui.index.message

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.message.R
import com.lannonex.utils.ktx.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import app.message.binding.LayoutHeadRecordsBinding

@AndroidEntryPoint
@Route(path = "/message/fragment/message/header")
class MessageListHeaderFragment : MessageListHeaderFragmentBase<LayoutHeadRecordsBinding>() {

    private val homeListViewModel: MessageHomeListViewModel by superViewModels()
    private val avatarListAdapter by lazy {
        AvatarListAdapter()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On an empty list the adapter is not cleared. Its previous items stay but are hidden
        // together with layoutRecord.
        observe(homeListViewModel.RoomFollowLiveData, { roomFollowList ->
            if (roomFollowList.isNotEmpty()) {
                avatarListAdapter.setData2(roomFollowList)
                binding.layoutRecord.visibility = View.VISIBLE
            } else {
                binding.layoutRecord.setVisibleOrGone(false)
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.message_layout_head_records
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Re-requesting on each resume keeps the strip in step with who is currently in a room
        // after returning to this screen.
        homeListViewModel.getInRooFollowList()

    }

    override fun onInitialize() {
        super.onInitialize()
        homeListViewModel.getInRooFollowList()
        initAdapter()
        initEvent()
    }

    private fun initEvent() {
        // getOrNull ignores taps whose position is no longer inside the item list. A null roomId
        // is sent as an empty string, and the tapped position goes into the statistics parameters.
        avatarListAdapter.setItemClickListener { adapter, _, position ->
            adapter.getItems().getOrNull(position)?.let {
                NavigationHelper.jumpRoom(
                    roomId = it.roomId ?: "",
                    targetUserId = it.login,
                    statisticalParams = RoomStatisticalParams(6, position)
                )
            }
        }
    }

    private fun initAdapter() {
        binding.recyclerView.adapter = avatarListAdapter
    }

    /**
     * Lets outside callers trigger the same request that resume and initialization use.
     */
    fun refreshRoomFollowList() {
        homeListViewModel.getInRooFollowList()
    }
}
