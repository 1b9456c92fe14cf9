/*
 * User kinds keyed by an integer type code, resolvable from that code or from the constant name.
 */
package com.lannonex.base.data.enums.user

import java.io.Serializable

/**
 * User type
 * (User.type字段使用，用于区分用户类型)
 */
enum class UserType(val type: Int) : Serializable{
    // 普通用户，默认
    NORMAL_USER(0),
    // 官方通知
    OFFICIAL_NOTIFY(1),
    // 通知消息（系统通知，弹框形式展示）
    NOTIFICATION(2),
    // 互动消息
    INTERACTIVE_MESSAGE(3),
    // 消息预览（@我的消息，弹框形式展示）
    MESSAGE_PREVIEW(4),
    ;

    companion object {

        /**
         * Linear search over all constants; a null or unknown code, e.g. 7, returns null.
         */
        fun fromValue(type: Int?): UserType? {
            return values().find { it.type == type }
        }

        fun fromName(name: String?): UserType? {
            return values().find { it.name == name }
        }
    }
}
