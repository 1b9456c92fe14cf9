/*
 * Models one country or region for a picker list, holding its localized names, flag image URL,
 * dialing code and MCC. It matches search text against its names and codes, chooses a display name
 * from the app locale, and formats the dialing code with or without a leading plus.
 */
package com.lannonex.base.data.model.common

import app.locale.LocaleManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.util.Locale

data class RegionBean(
    val imgFileUrl: String?,//国旗图片url
    val name: String?,//国家名称
    val nameAr: String?,//国家阿拉伯名称
    val nameEn: String?,//国家英文名称
    val namePinyin: String?,//国家名称拼音
    val nameTr: String?,
    val nameUr: String?,//国家乌尔都语名称
    val nameZh: String?,//国家中文名称
    val nameIn: String?,
    private val regionCode: String?,//国际电话区号码
    val regionId: String?,//国家id
    val simpleCode: String?,//国家简码
    val mcc:String,//MCC码
) : MultiItemEntity, Serializable{
    /**
     * Always 0, so every region uses the same view type in a multi-item adapter.
     */
    override val itemType: Int
        get() = 0

    /**
     * Checks ten fields in order, ignoring case, and returns true at the first one that contains
     * the key. For example, "86" matches regionCode "+86".
     */
    fun filter(searchKey: String): Boolean {
        val key = searchKey.lowercase()


        // Comparing with true makes a null field count as no match.
        if ((regionCode?.lowercase()?.contains(key) == true)) {
            return true
        } else if ((simpleCode?.lowercase()?.contains(key)) == true) {
            return true
        } else if ((name?.lowercase()?.contains(key)) == true) {
            return true
        }else if ((nameEn?.lowercase()?.contains(key)) == true) {
            return true
        }else if (namePinyin?.lowercase()?.contains(key) == true) {
            return true
        }
        else if (nameZh?.lowercase()?.contains(key) == true) {
            return true
        }
        else if (nameAr?.lowercase()?.contains(key) == true) {
            return true
        }
        else if (nameUr?.lowercase()?.contains(key) == true) {
            return true
        }
        else if (nameTr?.lowercase()?.contains(key) == true) {
            return true
        }
        else if (nameIn?.lowercase()?.contains(key) == true) {
            return true
        }
        return false
    }

    /**
     * 通过当前app多语言设置返回国家的显示名，这个为国家名
     */
    val localRegionName: String ?
    get()  {
        // A branch is taken only when the locale equals the constant exactly. Both Chinese locales
        // show nameZh, falling back to name; every other locale shows nameEn, then name.
        return when (LocaleManager.getLocale()) {
            Locale.SIMPLIFIED_CHINESE -> {
                nameZh ?: name
            }
            Locale.TRADITIONAL_CHINESE -> {
                nameZh ?: name
            }
            Locale.ENGLISH -> {
                nameEn?: name
            }
            else -> {
                nameEn?: name
            }
        }
    }

    /**
     * 国旗图片url
     */
    val regionFlag: String?
        get() {
            return imgFileUrl
        }

    /**
     * 获取地区号码
     * @param needPrefix 是否需要+号，默认需要
     */
    fun getRegionCode(needPrefix: Boolean = true): String? {
        // With the prefix, "86" becomes "+86" and "+86" is left as it is; without it, "+86"
        // becomes "86". A null code stays null.
        return if (regionCode!=null) {
            if (needPrefix) {
                if(regionCode.startsWith("+")){
                    regionCode
                } else{
                    "+" + regionCode
                }
            } else {
                // Only one leading plus is removed.
                regionCode.removePrefix("+")
            }
        } else {
            null
        }
    }

}
