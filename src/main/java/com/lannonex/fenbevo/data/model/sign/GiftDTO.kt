package com.lannonex.fenbevo.data.model.sign

import com.lannonex.base.data.model.common.I18nText

import java.io.Serializable

/**
 *  礼物
 */
data class GiftDTO(
        val count:Int,
        val giftId:String? = null,
        val giftType:String? = null,
        val backpackType: String? = null,
        val backpackChildType: String? = null,
        val id:String? = null,
        val imgUrl:String? = null,
        val name:String? = null,
        val nameI18n: I18nText? = null,
        var giftRgb:String? = null
):Serializable
