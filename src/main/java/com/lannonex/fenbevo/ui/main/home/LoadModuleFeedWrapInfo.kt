/*
 * Adapter handed to flatMapLatest: each feed config becomes the view model's wrapInfoFlows flow
 * for that config.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FMFeedConfig
import com.lannonex.fenbevo.data.model.home.FeedData
import kotlinx.coroutines.flow.Flow

/**
 * 根据Feed配置加载模块Feed的lambda表达式
 */
internal class LoadModuleFeedWrapInfo(private val model: HomeIndexViewModel) : suspend (FMFeedConfig) -> Flow<List<FeedData>> {
    override suspend fun invoke(config: FMFeedConfig) = model.wrapInfoFlows(config)
}
