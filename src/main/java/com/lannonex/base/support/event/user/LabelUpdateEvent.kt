package com.lannonex.base.support.event.user

/**
 * 标签更新事件
 */
class LabelUpdateEvent
