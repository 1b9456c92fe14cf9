/*
 * Cold flow adapting a HomeBackgroundThemeBean source into Configs through the map collector,
 * which also persists the skin values.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.room.Configs
import com.lannonex.fenbevo.data.model.home.room.HomeBackgroundThemeBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetHomeSkinConfigMap(private val upstream : Flow<HomeBackgroundThemeBean>) : Flow<Configs>
{
    
    override suspend fun collect(collector : FlowCollector<Configs>)
    {
        // Every collect call resubscribes upstream, so each collection repeats the storing side
        // effect.
        this.upstream.collect(AppRepositoryGetHomeSkinConfigMapCollector(collector))
    }
    
}
