package com.lannonex.live.support.live.signalling

import androidx.annotation.Keep

import java.io.Serializable

import com.lannonex.base.support.im.IMMessageFormat

@Keep
open class Signalling<T> : IMMessageFormat, Serializable {

    /**
     * 数据
     */
    val data: T? = null

    val sceneType: String? = null

    val optionType: String? = null

    val msg: String? = null

    /**
     * timestamp
     * eg:1691566611086
     */
    val timestamp: Long? = null


    /**
     * Only sceneType "public" counts; null or any other value gives false.
     */
    val isMessageWidgetScene : Boolean get() = sceneType == "public"

    /**
     * Delegates only when data is IMMessageFormat, so null or plain data yields null.
     */
    override fun format(): String? {
        return if (data is IMMessageFormat) {
            data.format()
        } else {
            null
        }
    }
}
