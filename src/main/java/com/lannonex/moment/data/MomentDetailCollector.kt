package com.lannonex.moment.data

import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.FlowCollector

class MomentDetailCollector(
    private val collector: FlowCollector<MomentBean>,
    private val repository: MomentRepository
) : FlowCollector<MomentBean> {
    override suspend fun emit(value: MomentBean) {
        // Downstream gets the bean that requestRemarkName returns, not necessarily value
        // itself.
        val result = repository.requestRemarkName(value)
        collector.emit(result)
    }
}
