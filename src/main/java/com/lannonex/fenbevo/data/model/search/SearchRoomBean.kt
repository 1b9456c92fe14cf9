package com.lannonex.fenbevo.data.model.search

import com.lannonex.base.data.model.live.room.RoomBean

class SearchRoomBean : RoomBean(), SearchItem {

    var isMore: Boolean = false

    // Item view type for the search list; rooms default to 1
    var stateType: Int = 1

    /**
     * Reassigning stateType switches which layout this room item is bound to.
     */
    override val itemType: Int get() = stateType
}
