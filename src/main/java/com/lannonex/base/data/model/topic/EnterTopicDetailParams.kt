package com.lannonex.base.data.model.topic

import java.io.Serializable

/**
 * 进入详情页参数
 * data  首页带入： 从首页进入时需要，直接传入MomentTopic，便于直播间等无topicid场景使用。 id字段必存，其他字段选填
 * topicId 深链带入： id，从外部进入App深链接跳转时使用。topicId 必填，其他字段选填
 */
open class EnterTopicDetailParams (val data: MomentTopic? = null,
                              topicId: String? = null,
                              val isFromDeepLink: Boolean? = null,
                              // 从哪进详情页
                              var source: Int,
                              // 从哪进详情页，若无可传-1
                              // 1 -> moments（动态tab）
                              // 2 -> live room（房间）
                              // 3 -> nearby（附近tab）
                              // 4 -> profile（用户主页）
                              // 5 -> channel（频道）
                              var source2: Int? = null)
    : Serializable {

// 优先使用data中的id
val topicId: String? = topicId
    get() = data?.id ?: field
}
