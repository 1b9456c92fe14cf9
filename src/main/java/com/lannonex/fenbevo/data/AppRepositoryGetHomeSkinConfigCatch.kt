/*
 * Fallback for a failed skin request that reads the two skin keys written by the map collector and
 * emits them as Configs.
 */
package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.room.Configs
import com.lannonex.utils.store.MMKVStore
import kotlinx.coroutines.flow.FlowCollector

class AppRepositoryGetHomeSkinConfigCatch()
{
    
    operator suspend fun invoke(collector : FlowCollector<Configs>,
                                `it` : Throwable)
    {
        // on failure, emit the stored skin; rethrow when none was stored
        val indexUnderImg : String = MMKVStore.get("app_skin_background" , "")
        val skinType : String = MMKVStore.get("app_skin_type" , "")
        // Only the background decides: with a stored background and no stored type,
        // Configs(background, "") is still emitted.
        if (indexUnderImg.isEmpty()) throw  it
        // Emits at most once per failure, so downstream sees a single cached value.
        collector.emit(Configs(indexUnderImg , skinType))
        
    }
    
}
