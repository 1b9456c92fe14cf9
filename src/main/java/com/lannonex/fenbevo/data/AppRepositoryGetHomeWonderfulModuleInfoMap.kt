/*
 * Cold flow narrowing each FMFeedModuleInfo from the upstream to its audio list, with mapping done
 * by the matching collector.
 */
package com.lannonex.fenbevo.data

import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetHomeWonderfulModuleInfoMap(private val upstream : Flow<FMFeedModuleInfo>) :
        Flow<List<AudioBean>>
{
    
    override suspend fun collect(collector : FlowCollector<List<AudioBean>>)
    {
        // The wrapper is created per collect call, so separate collections share no state.
        this.upstream.collect(AppRepositoryGetHomeWonderfulModuleInfoMapCollector(collector))
    }
    
}
