/*
 * Serializable holder for a nullable list of matched appId strings.
 */
package com.lannonex.base.support.im

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class ABTestConfig : Serializable {
    // 匹配好的appId 列表
    var matches: List<String>? = null
}
