package com.lannonex.fenbevo.data.model.search

import com.lannonex.base.data.model.user.UserBean

class SearchUserBean : UserBean(), SearchItem {

    var isMore: Boolean = false

    // Item view type for the search list; users default to 2
    var stateType: Int = 2

    /**
     * Reassigning stateType switches which layout this user item is bound to.
     */
    override val itemType: Int get() = stateType
}
