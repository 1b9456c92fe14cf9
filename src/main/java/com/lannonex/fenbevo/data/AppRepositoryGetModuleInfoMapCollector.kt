/*
 * Pass-through collector that forwards every FMFeedModuleInfo to the downstream as received.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetModuleInfoMapCollector(private val downstream : FlowCollector<FMFeedModuleInfo>) :
        FlowCollector<FMFeedModuleInfo>
{
    
    override suspend fun emit(value : FMFeedModuleInfo)
    {
        // reads audioSplitList before passing the info on unchanged
        value.audioSplitList
        // The same instance is emitted once per received value, with no copying or filtering.
        downstream.emit(value)
        
    }
    
}
