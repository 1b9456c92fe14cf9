package com.lannonex.fenbevo.data.model.sign

import java.io.Serializable

/**
 *  签到返参
 */
class SignInInfoBean:SignInAlmanacBean(), Serializable {

    /**
     * 连续签到天数 ( number of consecutive sign-in days )
     */
    var continuousDayNum:Int? = null
        /**
         * Null means no count was set, which differs from zero days; callers must handle both.
         */
        private set

    /**
     * 刷新活动 ( refresh activity )
     */
    var refreshActivity:Boolean? = null
        private set

    /**
     * 签到礼物列表（ sign-in gift list ）
     */
    var signInGiftDTOList:List<SignInGiftBean>? = null
        private set

    /**
     * 签到推送 boolean（ sign-in push boolean ）
     */
    var signPush:Boolean? = null
        private set

}
