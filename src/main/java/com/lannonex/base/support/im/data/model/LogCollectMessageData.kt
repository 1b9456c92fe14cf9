/*
 * Carries a log-collection request: how many recent days of logs to collect and which log types.
 * newAllTypeInstance fills in both types, AGORA and LOCAL. The getters replace missing values with
 * defaults.
 */
package com.lannonex.base.support.im.data.model

import androidx.annotation.Keep
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import java.io.Serializable

@Keep
class LogCollectMessageData : AttachMessageData, Serializable {
    companion object {


        fun newAllTypeInstance(lastFewDays: Int = 0): LogCollectMessageData {
            return LogCollectMessageData().apply {
                type = listOf("AGORA", "LOCAL")
                this.lastFewDays = lastFewDays
            }
        }
    }

    @JvmField
    var lastFewDays: Int? = null

    @JvmField
    var type: List<String>? = null

    /**
     * A null day count reads as 0.
     */
    fun getLastFewDays() = lastFewDays ?: 0

    /**
     * A null or empty type list falls back to LOCAL alone, so this never returns null or an empty
     * list.
     */
    fun getLogTypes(): List<String>? {
        return if (type.isNullOrEmpty()) listOf("LOCAL") else type
    }

    override fun getType() = MessageDataType.LOG_COLLECT.type

    override fun getPushContent(): String? = null

    override fun toString(): String {
        return "LogCollectMessageData{" +
                "lastFewDays:" + lastFewDays +
                "}"
    }

}
