/*
 * Holds a topic and a type; only the topic is exposed, through getCurrentTopicInfo.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.base.data.model.topic.MomentTopic

class TopicSignalling : RoomSignalling() {

    private var topicInfo: MomentTopic? = null
    private var type: String? = null

    fun getCurrentTopicInfo(): MomentTopic? {
        return topicInfo
    }

}
