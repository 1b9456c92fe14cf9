/*
 * Describes one parcelable feed module, filled from JSON by Gson, with tab configs, a room to show
 * and a display limit.
 */
package com.lannonex.fenbevo.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.model.common.I18nText
import com.lannonex.fenbevo.data.model.RadioCategoryTab
import kotlinx.parcelize.Parcelize

@Parcelize
data class FMFeedModule(
    val id   			:String?			= null,
    val type 			:String?			= null,
    private val name 			:String?			= null,
    val sort 			:Int 				= 0,
    val switchTabRefresh:Boolean			= true,
    val background 		:String?			= null,
    val state 			:Boolean 			= false,
    val nameI18n 		:I18nText?			= null,
    val createdBy 		:String?			= null,
    /** Tab配置数据列表，人气/推荐/关注 */
    val tabConfigList 	:List<RadioCategoryTab>? = null,
    @SerializedName("displayId")
    var displayRoomId	:String? 			= null, // 自增id
    @SerializedName("displayRoomId")
    var roomId			:String?			= null, // 唯一id 比如 3f2afa30b2ff47cfa9ba105c1310a54a
    val showMaxNum		:Int                = 0, //显示最多几个
    var firstModuleAsType:Boolean=false,
) : Parcelable
{
    companion object

    // Returns nameI18n's firstText, falling back to the private raw name when that is null.
    fun getName():String? {
        return nameI18n?.firstText ?: name
    }
}
