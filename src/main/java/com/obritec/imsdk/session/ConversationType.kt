package com.obritec.imsdk.session

/**
 * 这里定义的是会话类型
 * - [SingleChat]，单聊
 * - [GroupChat]，群聊
 * - [Custom]，自定义会话
 * - [Server]，服务.
 */
enum class ConversationType {
    /**
     * Keep the order, since ordinal() and values() follow declaration order.
     */
    SingleChat,//单聊
    GroupChat,//群聊
    Custom,//自定义
    Server//服务
}
