/*
 * Report targets; fromName matches exact constant names, returning null for null or unknown.
 */
package com.lannonex.base.data.enums.common

/**
 *举报目标类型
 */
enum class ReportTargetType {
    USER,
    USER_AND_BLACK,
    ROOM;

    companion object {
        fun fromName(name: String?): ReportTargetType? {
            return values().firstOrNull { it.name == name }
        }
    }
}
