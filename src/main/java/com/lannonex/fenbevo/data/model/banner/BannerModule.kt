/*
 * Holds one banner module's display settings and its list of banner items; every field is nullable
 * or defaulted, so an empty constructor call works.
 */
package com.lannonex.fenbevo.data.model.banner

import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.data.model.common.I18nText

data class BannerModule(
    val type 			:String?		= null,
    val name 			:String?		= null,
    val sort 			:Int 			= 0,
    val switchTabRefresh:Boolean		= false,
    val background 		:String?		= null,
    val nameI18n 		:I18nText?		= null,
	val bannerOperatingList: List<BannerBean>? = null)
{
    companion object
}
