package com.lannonex.base.support.event.user

/**
 * 绑定手机号事件
 */
class BindPhoneEvent
