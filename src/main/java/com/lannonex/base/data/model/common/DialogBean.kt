/*
 * Holds a serializable dialog configuration whose display rule is tested by string match and whose
 * priority is mapped onto a shared scale starting near 1000.
 */
package com.lannonex.base.data.model.common

import java.io.Serializable

data class DialogBean(
    /**
     * 最优先展示
     */
    var coerce: Boolean? = null,
    /**
     * 内容
     */
    var content: String? = null,
    /**
     * 规则 结束时间
     */
    var endDate: String? = null,
    var endTime: Long? = null,
    /**
     * id
     */
    var id: String? = null,
    /**
     * 此字段是优先级
     */
    val priority: Int? = null,
    /**
     * 展示规则 使用该字段配置
     */
    var rule: String? = null,
    /**
     * 规则 开始时间
     */
    var startDate: String? = null,
    var startTime: Long? = null,
    /**
     * 标题
     */
    var title: String? = null,
    /**
     * 展示类型
     */
    var type: String? = null
) : Serializable {
    /**
     * 每天都会展示
     */
    fun oneDayEach(): Boolean {
        return "EACH" == rule
    }

    /**
     * Matches only the exact rule "ONCE"; a null or different rule makes this and oneDayEach both
     * false.
     */
    fun oneDayOnce(): Boolean {
        return "ONCE" == rule
    }

    /**
     * 用于统一客户端优先级系统
     */
    fun getWindowPriority(): Int {
        // A true coerce returns 1050 before priority is read.
        if (coerce == true) {
            return 1050
        }
        // Priority 0 gives 1000, null counts as -1 giving 999, and 5 gives 1005.
        if (priority == 0) {
            return 1000
        }
        // 没有优先级时按 -1 计算
        return (priority ?: -1) + 1000
    }

    companion object
}
