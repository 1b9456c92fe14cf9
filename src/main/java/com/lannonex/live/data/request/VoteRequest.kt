/*
 * Holds one vote as a topic id and its chosen option id.
 */
package com.lannonex.live.data.request

/**
 * Both ids are required, non-null strings.
 */
data class VoteRequest(
    val refTopicId: String, // 表示投票的主题id
    val refOptionId: String // 表示参与投票的选项id
)
