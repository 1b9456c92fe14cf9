/*
 * Cold flow that reuses one FMFeedModuleInfo source to serve only its official channel list.
 * Nothing runs until collect is called, and each collect subscribes to the upstream again.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import com.lannonex.fenbevo.data.model.home.room.OfficialChannelBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetHomeOfficialModuleInfoMap(private val upstream : Flow<FMFeedModuleInfo>) :
        Flow<List<OfficialChannelBean>>
{
    
    override suspend fun collect(collector : FlowCollector<List<OfficialChannelBean>>)
    {
        // Each upstream value passes through the map collector, which hands a list on to the
        // caller's collector.
        this.upstream.collect(AppRepositoryGetHomeOfficialModuleInfoMapCollector(collector))
    }
    
}
