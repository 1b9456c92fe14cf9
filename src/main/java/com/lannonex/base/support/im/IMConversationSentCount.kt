package com.lannonex.base.support.im

/**
 * 本方在会话中发出的消息数，记在会话的扩展字段里
 */
private const val KEY_TEXT_SENT_COUNT = "textSentCount"
private const val KEY_IMAGE_SENT_COUNT = "imageSentCount"

val IMConversation.totalSentCount: Int
    get() = getExtInt(KEY_TEXT_SENT_COUNT) + getExtInt(KEY_IMAGE_SENT_COUNT)

fun IMConversation.addTextSentCount() {
    putExtInt(KEY_TEXT_SENT_COUNT, getExtInt(KEY_TEXT_SENT_COUNT) + 1)
}

fun IMConversation.addImageSentCount() {
    putExtInt(KEY_IMAGE_SENT_COUNT, getExtInt(KEY_IMAGE_SENT_COUNT) + 1)
}
