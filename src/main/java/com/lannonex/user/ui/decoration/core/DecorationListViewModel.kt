/*
 * Serves pages of decoration items from UserRepository for ListRefreshHelper, passing each result
 * to the request's callback through launchFlowRequest.
 */
package com.lannonex.user.ui.decoration.core

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.model.decoration.DecorationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DecorationListViewModel @Inject constructor(
    private val repository: UserRepository
) : ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<DecorationItem> {
    
    private var backpackType: String? = null
    private var backpackChildType: String? = null
    
    override fun load(request: ListRefreshHelper.Request2<DecorationItem>) {
        launchFlowRequest(request.callBack) {
            // Pages hold 20 items; a filter that has not been set yet goes out as an empty string.
            repository.getDecorationList(request.isRefresh, backpackType.orEmpty(), backpackChildType.orEmpty(), 20, request.page)
        }
    }
    
    /**
     * Call before the first load, as BaseDecorationFragment does, because load reads these fields
     * each time it runs.
     */
    fun setBackpackFilter(backpackType: String, backpackChildType: String) {
        this.backpackType = backpackType
        this.backpackChildType = backpackChildType
    }
}
