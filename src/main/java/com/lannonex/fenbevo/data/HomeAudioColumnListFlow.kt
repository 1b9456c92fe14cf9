/*
 * Maps each upstream feed module info to its audio column list, one emission per value.
 */
package com.lannonex.fenbevo.data

import com.lannonex.base.data.model.audio.AudioColumn
import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeAudioColumnListFlow(private val source: Flow<FMFeedModuleInfo>) :
    Flow<List<AudioColumn>> {
    override suspend fun collect(collector: FlowCollector<List<AudioColumn>>) {
        source.collect {
            val audioColumns = it.audioColumnList
            // A null column list becomes an empty list, so collectors never get null.
            collector.emit(audioColumns ?: emptyList())
        }
    }
}
