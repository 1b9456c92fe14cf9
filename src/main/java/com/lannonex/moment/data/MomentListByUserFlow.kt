/*
 * Turns each upstream page of moments into a PageResult through MomentRepository.requestRemarkName
 * before emitting it.
 */
package com.lannonex.moment.data

import app.legacy.PageResult
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentListByUserFlow(
    private val flow: Flow<PagingListData<MomentBean>>,
    private val repository: MomentRepository
) : Flow<PageResult<MomentBean>> {

        override suspend fun collect(collector: FlowCollector<PageResult<MomentBean>>) {
            // Each collect call collects the upstream flow again, so the conversion runs once for
            // every collector.
            flow.collect {
                collector.emit(repository.requestRemarkName(it))
            }
        }


    }
