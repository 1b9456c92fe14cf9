/*
 * A cold flow of message–body pairs: each collection collects the source and wraps the collector
 * in a MatchingBodyCollector, so downstream sees only bodies whose cid matches msgInfo.
 */
package com.obritec.imsdk.messagerepository

import com.lannonex.platform.im.protobuf.ClientMessage
import com.lannonex.platform.im.protobuf.ServerBody
import com.lannonex.platform.im.protobuf.ServerMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchingBodyFlow(
    private val source: Flow<ServerMessage>,
    private val msgInfo: ClientMessage,
) : Flow<Pair<ServerMessage, ServerBody>> {

    override suspend fun collect(collector: FlowCollector<Pair<ServerMessage, ServerBody>>) {
        // Each collect call starts a fresh collection of the source, with nothing shared between
        // collectors.
        source.collect(MatchingBodyCollector(collector, msgInfo))
    }
}
