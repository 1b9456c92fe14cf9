/*
 * Adapter for one pager page that hands the binding of each room card to RoomCardBinder.
 */
package com.lannonex.fenbevo.ui.main.home.adapter.binder.room.pager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import app.recycler.BaseItemBinder
import logging.Loggable
import home.room.card.RoomCardBinder

class RoomPagerListAdapter : BaseItemBinder<HomeRoomBean>(R.layout.app_home_room_pager_list_item),
    Loggable {

    override fun convert(holder: BaseViewHolder, item: HomeRoomBean) {
        RoomCardBinder.bind(holder, item)
    }

    /**
     * Always returns true.
     */
    fun isLoadMoreEnabled() = true
}
