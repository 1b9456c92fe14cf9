/*
 * Forwards each page of moments unchanged to the wrapped collector, after visiting every moment in
 * listNoNull and every image in its nineImageList.
 */
package com.lannonex.moment.data

import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.moment.data.model.MomentBean
import kotlinx.coroutines.flow.FlowCollector

class FollowMomentListCollector(
    private val collector: FlowCollector<PagingListData<MomentBean>>,
) : FlowCollector<PagingListData<MomentBean>> {

    override suspend fun emit(value: PagingListData<MomentBean>) {
        // Reads each image's sizeInfo before the page is passed on
        value.listNoNull.forEach { momentBean ->
            momentBean.nineImageList?.forEach { momentImageBean  ->
                momentImageBean.sizeInfo
            }
        }
        // Moments whose nineImageList is null are skipped rather than removed, and the whole page
        // still goes downstream.
        collector.emit(value)
    }
}
