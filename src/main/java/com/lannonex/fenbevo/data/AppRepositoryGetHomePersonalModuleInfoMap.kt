/*
 * Cold flow exposing only the personal page of each FMFeedModuleInfo from the upstream. Every
 * collect call starts a new upstream collection through the matching map collector.
 */
package com.lannonex.fenbevo.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetHomePersonalModuleInfoMap(private val upstream : Flow<FMFeedModuleInfo>) :
        Flow<PagingListData<HomeRoomBean>>
{
    
    override suspend fun collect(collector : FlowCollector<PagingListData<HomeRoomBean>>)
    {
        // Suspends until the upstream completes or throws; exceptions from either side propagate
        // out of this call unchanged.
        this.upstream.collect(AppRepositoryGetHomePersonalModuleInfoMapCollector(collector))
    }
    
}
