/*
 * Carries one day's almanac, gift and sign-in status data. signInStatus reads the status string
 * and runs the caller's handler for that status.
 */
package com.lannonex.fenbevo.data.model.sign

import com.lannonex.base.data.enums.sign.SignInStatusType

import functions.Producer

import java.io.Serializable

/**
 *  签到获取黄历返参
 */
open class SignInAlmanacBean : Serializable {
    /**
     * 日历对象（ almanac calendar info DTO ）
     */
    var almanacInfoDTO:AlmanacInfo? = null

    /**
     * 签到事件 活动id （ sign-in event activity id ）
     */
    var activityId:String? = null
        /**
         * Unlike the other properties here, this can only be assigned inside this class.
         */
        private set

    /**
     * 签到日历类型 ( 签到日历 date type )
     */
    var signInDayType:String? = null

    /**
     * 签到礼物日历对象（ sign-in gift calendar object ）
     */
    var signInGiftDTO: SignInGiftBean? = null

    /**
     * 签到状态类型 ( sign-in status type )
     */
    var signInStatusType:String? = null


    /**
     * Runs at most one of the four producers. A status that matches none of the four types runs
     * nothing and raises no error.
     */
    fun signInStatus(
        signIn: Producer<Unit>,
        notSignIn: Producer<Unit>,
        futureSignIn: Producer<Unit>,
        leakageSignIn: Producer<Unit>
    ) {
        // Checks the branches in order and stops at the first match.
        when {
            signInStatusType == SignInStatusType.SIGN_IN.type ->{
                signIn.invoke()
            }
            signInStatusType == SignInStatusType.NOT_SIGN_IN.type ->{
                notSignIn.invoke()
            }
            signInStatusType == SignInStatusType.FUTURE_SIGN_IN.type ->{
                futureSignIn.invoke()
            }
            signInStatusType == SignInStatusType.LEAKAGE_SIGN_IN.type ->{
                leakageSignIn.invoke()
            }
        }
    }


}
