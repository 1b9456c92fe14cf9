package com.lannonex.base.data.model.topic

import java.io.Serializable

/**
 * 进入话题选择页参数
 */
data class EnterTopicPickerParams(
    // 从哪打开topic picker
    // 1 -> publisher（发布）
    val source: Int,
    // 统计参数
    val statisticalParams: Map<String, Any>? = null,
): Serializable
