package com.lannonex.moment.data

import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect wraps the downstream collector in a new MomentDetailCollector, and upstream
 * runs once per collection.
 */
class MomentDetailDataMapFlow(
    private val upstream: Flow<MomentBean>,
    private val repository: MomentRepository
) : Flow<MomentBean> {

    override suspend fun collect(collector: FlowCollector<MomentBean>) {
        upstream.collect(MomentDetailCollector(collector, repository))
    }
}
