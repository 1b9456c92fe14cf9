/*
 * Holds a festival's display settings (colour strings, an image, a name and a type) and reports
 * whether the type is one of the two festival kinds.
 */
package com.lannonex.fenbevo.data.model.sign

import com.lannonex.base.data.enums.sign.SignInFestivalsType

import java.io.Serializable

/**
 *  节日配置表
 */
class FestivalConfigBean : Serializable {
    /**
     * Can be read from outside, but only code inside this class can assign it.
     */
    var buttonClickRgb:String? = null
    private set
    var buttonNotClickRgb:String? = null
        private set
    var festivalImage:String? = null
        private set
    var festivalName:String? = null
        private set
    var festivalType:String? = null
        private set
    var giftRgb:String? = null
        private set
    var titleRgb:String? = null
        private set

    /**
     * Gives true only when festivalType equals the common or special festival type, otherwise
     * false; the result is never null.
     */
    fun isFestival(): Boolean? {
        return festivalType == SignInFestivalsType.COMMON_FESTIVAL.type || festivalType == SignInFestivalsType.SPECIAL_FESTIVAL.type
    }
}
