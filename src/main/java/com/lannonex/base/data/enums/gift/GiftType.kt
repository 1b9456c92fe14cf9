/*
 * Gift kinds, looked up by exact, case-sensitive name; an unknown or null name gives null.
 */
package com.lannonex.base.data.enums.gift

@Deprecated("暂时没有这个需求概念，后续可能会有")
enum class GiftType {
    /**
     *  礼物
     */
    GIFT,

    /**
     * 礼盒
     */
    BOX;

    companion object {

        fun fromName(name: String?): GiftType? {
            return values().find { it.name == name }
        }
    }
}
