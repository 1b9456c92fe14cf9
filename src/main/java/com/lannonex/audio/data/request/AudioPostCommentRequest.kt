package com.lannonex.audio.data.request

/**
 * 曲库 发送评论
 */
data class AudioPostCommentRequest(
    //发布内容
    var text: String? = null,
    //音频id
    var audioId: String? = null,
    //父评论id
    var parentCommentId: String? = null,
    //被回复评论id
    var replyCommentId: String? = null,
    //被回复评论的发布者id
    var replyLogin: String? = null
)
