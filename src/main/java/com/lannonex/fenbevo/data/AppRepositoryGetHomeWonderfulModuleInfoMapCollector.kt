/*
 * Collector mapping each received info to its audio list for the downstream.
 */
package com.lannonex.fenbevo.data

import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetHomeWonderfulModuleInfoMapCollector(private val downstream : FlowCollector<List<AudioBean>>) :
        FlowCollector<FMFeedModuleInfo>
{
    
    override suspend fun emit(value : FMFeedModuleInfo)
    {
        // A null audioList is sent as an empty list.
        downstream.emit(value.audioList ?: emptyList())
        
    }
    
}
