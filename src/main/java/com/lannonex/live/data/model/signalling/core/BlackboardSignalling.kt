/*
 * Wraps a blackboard payload that is exposed only for PUBLISH events.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.live.data.model.blackboard.BlackboardBean

/**
 * 小黑板
 */
class BlackboardSignalling: RoomSignalling() {
    private var type: String? = null
    private var smallBlackboardDTO: BlackboardBean? = null

    // 仅在发布时返回当前小黑板
    fun getCurrentBlackboard(): BlackboardBean? {
        // Any other type, or a null type, yields null even when the payload is set.
        if (type == "PUBLISH") {
            return smallBlackboardDTO
        }
        return null
    }
}
