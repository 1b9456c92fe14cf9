/*
 * Maps each upstream feed module info to its operating list of banners, one emission per value.
 */
package com.lannonex.fenbevo.data

import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeBannerListFlow(private val source: Flow<FMFeedModuleInfo>) :
    Flow<List<BannerBean>> {
    override suspend fun collect(collector: FlowCollector<List<BannerBean>>) {
        source.collect {
            val banners = it.operatingList
            // Null becomes an empty list, so collectors never receive null.
            collector.emit(banners ?: emptyList())
        }
    }
}
