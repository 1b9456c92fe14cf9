/*
 * Backs UserService.UserSettingInfo with two nullable private flags filled by Gson, exposing them
 * as Booleans where null counts as false. The companion converts between JSON text and the
 * interface, returning null for null input or any Gson exception.
 */
package com.lannonex.base.data.model.user

import com.google.gson.Gson
import com.lannonex.base.service.user.UserService

import java.io.Serializable

open class UserSettingInfoBean : UserService.UserSettingInfo, Serializable {
    private var scoreReceiveNo: Boolean? = null
    private var youngModel: Boolean? = null
    override val isScoreReceiveNo: Boolean
        get() = scoreReceiveNo == true
    override val isYoungModel: Boolean
        get() = youngModel == true

    companion object {
        fun formatJson(gson: Gson, json: String?): UserService.UserSettingInfo? {
            if (json != null) {
                try {
                    // Always builds this concrete class, so only the scoreReceiveNo and youngModel
                    // fields can be read from the JSON.
                    return gson.fromJson(json, UserSettingInfoBean::class.java)
                } catch (e: Exception) {
                }
            }
            return null
        }

        fun toJson(gson: Gson, value: UserService.UserSettingInfo?): String? {
            if (value != null) {
                try {
                    // Gson writes the fields of the value's runtime class.
                    return gson.toJson(value)
                } catch (e: Exception) {
                }
            }
            return null
        }
    }
}
