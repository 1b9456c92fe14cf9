package com.lannonex.moment.data.event

import androidx.annotation.Keep

/**
 * 动态相关event事件
 */
@Keep
data class MomentReleaseEvent(
    val moment: Any? = null
)
