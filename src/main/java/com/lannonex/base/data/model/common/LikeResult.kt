package com.lannonex.base.data.model.common

import java.io.Serializable

/**
 * 点赞结果
 * @param id id
 * @param likeCount 点赞数
 * @param isLiked 是否点赞
 */
open class LikeResult(
    val id: String,
    val isLiked: Boolean,
    val likeCount: Long? = null
): Serializable
