/*
 * Collects the upstream through ChangeCoverCollector, so the cover update runs once per emitted
 * value.
 */
package com.lannonex.user.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeCoverFlow(private val upstream: Flow<Any?>, private val url: String) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ChangeCoverCollector(collector, url))
    }
}
