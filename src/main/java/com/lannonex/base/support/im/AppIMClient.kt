/*
 * Client for an IM gateway that converts between two kinds of user id. Each lookup posts the id
 * list as Gson JSON, with an access-token header built from the current user. A code-200
 * response's data array is then turned into UserInfoDto objects. Debug and dev-test builds use a
 * development host while a stored switch is on. Failures are logged and yield an empty list, never
 * an exception.
 */
package com.lannonex.base.support.im

import android.util.Base64

import androidx.annotation.Keep

import com.google.gson.Gson
import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.base.data.model.user.info.UserListParamDto
import com.lannonex.base.data.model.user.info.UserParamDto
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.utils.store.MMKVStore

import org.json.JSONObject

@Keep
class AppIMClient private constructor() {
    companion object {
        /**
         * lazy is synchronized by default, so all callers share one instance; invoke() lets
         * AppIMClient() read like a constructor call.
         */
        val instance: AppIMClient by lazy {
            AppIMClient()
        }

        operator fun invoke(): AppIMClient = instance
    }

    private val gson: Gson by lazy {
        Gson()
    }

    private val appIMHost: String
        get() {
            // The stored im_debug_set switch defaults to true, so debug and dev-test builds use
            // the development host until it is turned off.
            return if ((ProjectHelper.isDebugVariant || ProjectHelper.isDevTestVariant) && MMKVStore.get("im_debug_set", true)) {
                "http://dev.im-gateway.example:30000"
            } else {
                "https://gateway.im-platform.example"
            }
        }

    private val userId: String
        get() {
            // Read fresh on each access, so the header follows the current IMSDKHelper user,
            // falling back to empty when none is set.
            return IMSDKHelper.userInfoDto?.id ?: ""
        }

    private val userToken: String
        get() {
            return IMSDKHelper.userInfoDto?.token ?: ""
        }

    private fun <T> handleListResult(
        result: String?,
        clazz: Class<T>,
    ): List<T> {
        // A null response yields an empty list; text that is not valid JSON makes JSONObject
        // throw, which the callers catch.
        result ?: return mutableListOf()
        val json = JSONObject(result)
        // Any other code, including a missing one that optInt reads as 0, gives an empty list
        // rather than an error.
        if (json.optInt("code") == 200) {
            try {
                val dataJson = json.getJSONArray("data")
                return JSONUtil.getListByChildType(dataJson.toString(), clazz)
            } catch (e: Exception) {
                throw Exception("handleListResult出现异常，信息为:${e.message}")
            }
        }
        return mutableListOf()
    }

    private fun prepareHeader(): MutableMap<String, String> {
        val headers = hashMapOf<String, String>()
        // The header value is userId:userToken in Base64 without line breaks, e.g. id u1 with
        // token t encodes the text u1:t.
        var token = StringBuffer().append(userId).append(":").append(userToken).toString()
        token = Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP)
        headers["access-token"] = token
        return headers
    }

    /**
     * 长id 转短id
     */
    fun getLongToShortUserInfo(ids: List<String>): List<UserInfoDto> {
        var users: List<UserInfoDto> = arrayListOf()
        try {
            var param = UserListParamDto(ids.toMutableList())
            // postJSON returns the response directly, so this method waits for it on the caller's
            // thread.
            val result = OKHttpClientUtil.postJSON(appIMHost + "/org/client/user/list", prepareHeader(), gson.toJson(param))
            users = handleListResult(result, UserInfoDto::class.java).toMutableList()
        } catch (e: Exception) {
            // Errors are logged at info level and swallowed, so callers cannot tell a failure from
            // an empty result.
            IMSDKHelper.logI("getLongToShortUserInfo 发生了异常,信息为:${e.message}", "IMSDKHelper")
            e.printStackTrace()
        }
        return users
    }

    /**
     * 短id 转长id
     */
    fun getShortToLongUserInfo(usernames: List<String>): List<UserInfoDto> {
        var users: List<UserInfoDto> = arrayListOf()
        try {
            var param = UserParamDto(usernames.toMutableList())
            // Same flow as getLongToShortUserInfo, differing only in the endpoint and the
            // UserParamDto wrapper.
            val result = OKHttpClientUtil.postJSON(appIMHost + "/org/client/user/listByUsername", prepareHeader(), gson.toJson(param))
            users = handleListResult(result, UserInfoDto::class.java).toMutableList()
        } catch (e: Exception) {
            IMSDKHelper.logI("getShortToLongUserInfo发生了异常,信息为:${e.message}", "IMSDKHelper")
            e.printStackTrace()
        }
        return users
    }
}
