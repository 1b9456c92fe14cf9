/*
 * Iterates the nine-image list of each moment in an incoming page before emitting that page to the
 * wrapped collector.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.FlowCollector

class MomentListMapCollector(
    private val collector: FlowCollector<PagingListData<MomentBean>>
) : FlowCollector<PagingListData<MomentBean>> {

    override suspend fun emit(value: PagingListData<MomentBean>) {
        value.listNoNull.forEach {
            // Moments whose nineImageList is null are skipped.
            it.nineImageList?.forEach { imageInfo ->
                imageInfo.sizeInfo
            }
        }
        collector.emit(value)
    }
}
