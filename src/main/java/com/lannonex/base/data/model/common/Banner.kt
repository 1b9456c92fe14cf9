package com.lannonex.base.data.model.common

/**
bannerStatus	状态
bannerType	类型
imgUrl	图片地址
title	标题
url	地址
urlType	链接类型
id	ID
 */
data class Banner(
    val bannerStatus: String?=null,
    val bannerType: String?=null,
    val imgUrl: String?=null,
    val title: String?=null,
    val url: String?=null,
    val urlType: Int?=null,
    val id: String?=null,
)
