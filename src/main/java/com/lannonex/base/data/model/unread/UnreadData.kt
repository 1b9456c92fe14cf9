package com.lannonex.base.data.model.unread

import androidx.annotation.Keep

/**
 * 未读消息(用户操作开关)信息，按分组返回；调用方只转发，不读取字段
 */
@Keep
class UnreadData
