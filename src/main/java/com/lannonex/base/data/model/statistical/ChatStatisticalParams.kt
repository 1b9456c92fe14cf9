/*
 * Serializable map of chat statistics filled at construction with user id, source and red count,
 * plus moment source detail in the second constructor.
 */
package com.lannonex.base.data.model.statistical

import java.io.Serializable

class ChatStatisticalParams : HashMap<String, Any>, Serializable {

    constructor(userId: String, source: Int = 0, redNum: Int = 0) {
        put("userIdBy", userId)
        put("source", source)
        put("red_num", redNum)
    }

    constructor(userId: String, source: Int = 0, momentSource: Int, redNum: Int = 0) {
        put("userIdBy", userId)
        put("source", source)
        put("moment_source_detail", momentSource)
        put("red_num", redNum)
    }
}
