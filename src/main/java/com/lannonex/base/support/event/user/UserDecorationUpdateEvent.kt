package com.lannonex.base.support.event.user

/**
 * 个体装扮更新事件
 */
class UserDecorationUpdateEvent
