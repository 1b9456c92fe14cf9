/*
 * Builds the suspend fetch for one module, asking the repository with its id and type, then
 * pairing each emitted value with that module as FeedData.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FMFeedModule
import com.lannonex.fenbevo.data.model.home.FeedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class RefreshModuleInfoFetch(
    private val model: HomeIndexViewModel,
    private val module: FMFeedModule
) : suspend () -> Flow<FeedData> {
    override suspend fun invoke(): Flow<FeedData> {
        return model.repository.getModuleInfo(
            module.id,
            module.type,
            module.tabConfigList?.firstOrNull()?.id ?: ""
        ).map { FeedData(module, it) }
    }
}
