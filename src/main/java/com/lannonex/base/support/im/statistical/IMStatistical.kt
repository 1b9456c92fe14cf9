package com.lannonex.base.support.im.statistical

import androidx.annotation.Keep

import com.lannonex.base.support.helper.statistical.core.BaseOpenStatistical

@Keep
object IMStatistical : BaseOpenStatistical() {

    fun logIMEvent(tag: String?, stringObjectMap: Map<String, Any>?) {
        // A null tag drops the event entirely, but a null map is still passed on to logMap.
        tag?.let { logMap(tag, stringObjectMap) }
    }

    fun loginSuccess() {
        logEvent("login_success")
    }

    fun loginFailed() {
        logEvent("login_failed")
    }

    fun logIMProvider(isImSdkVersion: Boolean) {
        logValue("is_imsdk_version", isImSdkVersion)
    }

    fun abTestFailureEvent(value:String) {
        logValue("abtest_info",value)
    }

}
