package com.lannonex.audio.data.request

/**
 * 曲库 播放列表
 */
data class PlaylistRequest(
    //模块类型
    val moduleType: String,
    //模块类型对应的业务id
    val bussId: String,
    val audioId: String
)
