package com.lannonex.fenbevo.data

import com.lannonex.fenbevo.data.model.home.FMFeedConfig
import com.lannonex.fenbevo.data.model.home.FMFeedModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeModuleConfigFlow(private val source: Flow<List<FMFeedModule>>) :
    Flow<FMFeedConfig> {
    override suspend fun collect(collector: FlowCollector<FMFeedConfig>) {
        source.collect {
            // Only the first module typed "PERSONAL" is kept. With none, personalModule is null, and
            // the full list passes unchanged.
            val myAudioModuleInfo = it.find { it.type == "PERSONAL" }
            collector.emit(FMFeedConfig(modules = it, personalModule = myAudioModuleInfo))
        }
    }
}
