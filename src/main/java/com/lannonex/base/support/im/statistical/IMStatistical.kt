package com.lannonex.base.support.im.statistical

import androidx.annotation.Keep

import com.lannonex.base.support.helper.statistical.core.BaseOpenStatistical

@Keep
object IMStatistical : BaseOpenStatistical() {

    fun logIMEvent(tag: String?, stringObjectMap: Map<String, Any>?) {
        // A null tag drops the event entirely, but a null map is still passed on to logEvent.
        tag?.let { logEvent(tag, stringObjectMap) }
    }

    fun loginSuccess() {
        logEvent("login_success")
    }

    fun loginFailed() {
        logEvent("login_failed")
    }

    fun logIMProvider(isImSdkVersion: Boolean) {
        logEvent("is_imsdk_version", isImSdkVersion)
    }

    fun abTestFailureEvent(value:String) {
        logEvent("abtest_info",value)
    }

}
