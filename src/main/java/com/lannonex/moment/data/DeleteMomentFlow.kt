/*
 * Collecting this flow runs source through a DeleteMomentCollector, so each source value posts the
 * delete event before it reaches the caller.
 */
package com.lannonex.moment.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteMomentFlow(
    private val source: Flow<Any>,
    private val momentId: String,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(
            DeleteMomentCollector(
                collector,
                momentId
            )
        )
    }
}
