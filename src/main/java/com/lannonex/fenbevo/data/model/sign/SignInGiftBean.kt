package com.lannonex.fenbevo.data.model.sign

import java.io.Serializable

/**
 *  签到礼物
 */
data class SignInGiftBean(
        val giftDTOList:List<GiftDTO>? = null,
        val id:String? = null,
        val signInDayType:String? = null,//签到日历类型 ( 签到日历 date type )
        val signInStatusType:String? = null,//签到状态类型 ( 签到状态 sign-in status type )
        val signInTimestamp:String? = null//签到时间戳 ( sign-in time stamp )
):Serializable{
    /**
     * Empty, but lets extension functions be called as SignInGiftBean.name() without an instance.
     */
    companion object {
    }
}
