package com.lannonex.live.data.request

/**
 * 创建/编辑直播间
 */
data class CreateLiveRoomRequest (
    var profileImgUrl: String?=null,
    var name: String,
    var intro: String,
    var labelRoomSysId:String?=null,
    var labelRoomLanguageId:String?=null)
