package com.lannonex.base.data.enums.user

/**
 *  用户权限
 */
enum class UserPermissions {

    // 进入房间 ：密码房权限
    ROLE_NOT_PASSWORD_ROOM,

    // 隐藏房间间 ：隐藏房权限
    ROLE_HIDING_ROOM,

    // 内容审核 : 内容审核权限
    ROLE_CONTENT_AUDIT,

    // 屏蔽用户动态（范围：动态及话题列表）：屏蔽用户动态
    ROLE_SHIELD_USER_DYNAMIC,

    // 屏蔽用户动 ：屏蔽用户
    ROLE_SHIELD_USER,

    // 房间警告 ：警告房权限
    ROLE_WARRING_ROOM,

    // 房间管理 ：房间管理权限
    ROLE_MANAGE_ROOM,

    // 房间封禁 : 封禁房权限
    ROLE_BANNED_ROOM,

    // 座驾通票 : 座驾赠送权限
    SHELL_PRESENTED_AUTHORITY,

    // 重置和禁止聊天权限 : 重置和禁止聊天
    ROLE_RESET_AND_BAN_CHAT,

    // 房间超级管理员权限 : 超级管理员权限
    ROLE_ROOM_SUPER_ADMIN,

    // 个人资料权限
    ROLE_PERSON_DATA,

    // 官方充值用户，用来标记为 “币商”
    ROLE_CURRENCY_DEALER,

    // 提现白名单权限
    ROLE_WITHDRAW_WHILELIST,

    // 召唤阿呆权限
    ROLE_CALL_UP;
}
