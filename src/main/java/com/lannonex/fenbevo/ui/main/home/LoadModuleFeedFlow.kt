/*
 * Assembles the module feed pipeline, from repository feed config to wrapped feed lists.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FeedData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

/**
 * 加载模块Feed子流
 */
internal class LoadModuleFeedFlow(private val model: HomeIndexViewModel) : suspend () -> Flow<List<FeedData>> {
    /**
     * The config is recorded on Main; flatMapLatest and wrapping run on IO, and each new config
     * cancels the previous config's feed flow.
     */
    override suspend fun invoke(): Flow<List<FeedData>> = model.repository.observeFeedConfig()
        .let { ModuleFeedConfigFlow(it, model).flowOn(Dispatchers.Main) }
        .flatMapLatest(LoadModuleFeedWrapInfo(model)).flowOn(Dispatchers.IO)
        .let { FeedListWrapFlow(it, model).flowOn(Dispatchers.IO) }

}
