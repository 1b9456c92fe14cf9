/*
 * Holds preset quantity choices for the gift panel, each pairing a count with a label.
 * getCountList picks one of two fixed lists by gift type. Each call builds a new list, so callers
 * may change it freely.
 */
package com.lannonex.base.data.model.gift

import com.lannonex.base.data.enums.gift.GiftType
import java.io.Serializable

/**
 * Description 礼物构建数量选择
 */
data class GiftCountBean(
    val count:Int,
    val name:String,
):Serializable{
    companion object{

        /**
         * The when covers both GiftType values, GIFT and BOX, so no else branch is needed. Adding
         * a new type makes this stop compiling until it is handled.
         */
        fun getCountList(giftType: GiftType): ArrayList<GiftCountBean> =
            when (giftType) {
                GiftType.GIFT -> getGiftCountList()
                GiftType.BOX -> getCubeBoxGiftCountList()
            }

        /**
         * Counts run from largest to smallest, 100 down to 1, and each count has its own label.
         */
        fun getCubeBoxGiftCountList(): ArrayList<GiftCountBean> {
            val giftCountList = ArrayList<GiftCountBean>()
            giftCountList.add(GiftCountBean(100,"百花齐放"))
            giftCountList.add(GiftCountBean(50,"五谷丰登"))
            giftCountList.add(GiftCountBean(10,"十全十美"))
            giftCountList.add(GiftCountBean(6,"六出奇迹"))
            giftCountList.add(GiftCountBean(3,"三连致胜"))
            giftCountList.add(GiftCountBean(1,"一心一意"))
            return giftCountList
        }

        /**
         * Same descending order as the box list, from 1314 down to 1, but every label here is an
         * empty string.
         */
        fun getGiftCountList(): ArrayList<GiftCountBean> {
            val giftCountList = ArrayList<GiftCountBean>()
            giftCountList.add(GiftCountBean(1314,""))
            giftCountList.add(GiftCountBean(520,""))
            giftCountList.add(GiftCountBean(99,""))
            giftCountList.add(GiftCountBean(66,""))
            giftCountList.add(GiftCountBean(10,""))
            giftCountList.add(GiftCountBean(1,""))
            return giftCountList
        }
    }
}
