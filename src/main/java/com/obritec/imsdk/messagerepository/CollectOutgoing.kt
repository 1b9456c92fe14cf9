/*
 * Suspends until the outgoing flow ends, passing each status holder to the center through a
 * StatusHolderCollector.
 */
package com.obritec.imsdk.messagerepository

import kotlinx.coroutines.flow.Flow

private suspend fun collectOutgoing(flow: Flow<MsgStatusHolder>, center: MessageCenter) {
    flow.collect(StatusHolderCollector(center))
}
