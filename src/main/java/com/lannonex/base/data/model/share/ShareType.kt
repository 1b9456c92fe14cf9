/*
 * Lists the five kinds of content a share can refer to.
 */
package com.lannonex.base.data.model.share

/**
 * 分享类型
 */
enum class ShareType {
    ROOM,
    USER,
    MOMENT,
    AUDIO,
    WEB;
}
