/*
 * Collector that sits between the upstream info flow and a list collector, forwarding one official
 * list per received info.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import com.lannonex.fenbevo.data.model.home.room.OfficialChannelBean
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetHomeOfficialModuleInfoMapCollector(private val downstream : FlowCollector<List<OfficialChannelBean>>) :
        FlowCollector<FMFeedModuleInfo>
{
    
    override suspend fun emit(value : FMFeedModuleInfo)
    {
        // A null officialList becomes an empty list, so downstream never receives null.
        downstream.emit(value.officialList ?: emptyList())
    }
    
}
