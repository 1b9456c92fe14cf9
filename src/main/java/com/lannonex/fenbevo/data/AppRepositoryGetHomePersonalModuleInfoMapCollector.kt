/*
 * Collector that converts each received FMFeedModuleInfo into a PagingListData for the downstream.
 */
package com.lannonex.fenbevo.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetHomePersonalModuleInfoMapCollector(private val downstream : FlowCollector<PagingListData<HomeRoomBean>>) :
        FlowCollector<FMFeedModuleInfo>
{
    
    override suspend fun emit(value : FMFeedModuleInfo)
    {
        // A missing page is replaced by a fresh PagingListData from its no-argument constructor,
        // so downstream always gets a non-null page.
        downstream.emit(value.personalPageList ?: PagingListData())
    }
    
}
