/*
 * Turns errors from network calls into what callers should see, and sends a route to the login
 * screen through the given DialogEventSink for authentication failures and for a set of response
 * codes. handleError is the entry point: an AuthenticationException is routed and returned as is,
 * an ApiException goes through analyzeApiException, and anything else is passed to
 * SafeExceptionConverter. A confirm-dialog builder with two dismissing buttons also lives here.
 */
package com.lannonex.base.core.net

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

import app.bridge.result.BridgeErrorHandler
import app.ui.dialog.DialogEvent
import app.ui.dialog.DialogEventSink

import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.support.event.room.RoomOfflineEvent
import com.lannonex.base.support.exception.AuthenticationException
import com.lannonex.base.support.exception.LoginStatusException
import com.lannonex.core.exceptions.ApiException

import logging.Loggable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * 异常分析器
 *
 * 用于分析记录异常信息，针对某些特殊形异常作特殊处理
 */
object ApiExceptionAnalyzer : BridgeErrorHandler, Loggable {

    override suspend fun handleError(bridge: DialogEventSink, throwable: Throwable): Throwable {
        return when (throwable) {
            is AuthenticationException -> {
                "analysisException() 身份验证失败".logE(throwable)
                sendJumpLoginAction(bridge, throwable)
                // It is returned unchanged after routing, unlike the ApiException path, which can
                // swap in a LoginStatusException.
                throwable
            }

            is ApiException -> analyzeApiException(bridge, throwable)
            else -> SafeExceptionConverter.instance.map(throwable)
        }
    }

    /**
     * 分析处理接口异常
     */
    suspend fun analyzeApiException(
        bridge: DialogEventSink,
        apiException: ApiException
    ): Exception {
        val response = apiException.response
        // Only BaseResponse bodies carry a code to inspect, so any other response leaves the
        // exception unchanged.
        if (response is BaseResponse<*>) {
            when (response.code) {
                // Codes 10004 to 10009 share one path: log, route to login, and return a
                // LoginStatusException built from the response in place of the original exception.
                10004 -> {
                    // 不抛异常，但需要重新登陆
                    "analysisApiException() 登录状态失效".logE(apiException)
                    sendJumpLoginAction(bridge, apiException)
                    return LoginStatusException(response)
                }
                10005 -> {
                    "analysisApiException() 异常设备登录".logE(apiException)
                    sendJumpLoginAction(bridge, apiException)
                    return LoginStatusException(response)
                }
                10006 -> {
                    "analysisApiException() 账户被封禁".logE(apiException)
                    sendJumpLoginAction(bridge, apiException)
                    return LoginStatusException(response)
                }
                10007 -> {
                    "analysisApiException() 设备被封禁".logE(apiException)
                    sendJumpLoginAction(bridge, apiException)
                    return LoginStatusException(response)
                }
                10008 -> {
                    "analysisApiException() IP被封禁".logE(apiException)
                    sendJumpLoginAction(bridge, apiException)
                    return LoginStatusException(response)
                }
                10009 -> {
                    "analysisApiException() 密码被修改".logE(apiException)
                    sendJumpLoginAction(bridge, apiException)
                    return LoginStatusException(response)
                }

                // Code 20033 posts a RoomOfflineEvent with the response message on the default
                // EventBus and then falls through, so the original ApiException is still returned.
                20033 -> {
                    "analysisApiException() 房间离线".logE(apiException)
                    EventBus.getDefault().post(RoomOfflineEvent(response.message))
                }
            }
        }
        // This is reached for unlisted codes, for 20033 and for responses that are not a
        // BaseResponse.
        return apiException
    }

    /**
     * 跳转登陆事件
     *
     * 在主线程向上层发送跳转登录页的路由事件
     */
    suspend fun sendJumpLoginAction(bridge: DialogEventSink, exception: Exception) {
        // The send runs on the main dispatcher and this function suspends until it finishes, so
        // callers can invoke it from background coroutines.
        withContext(Dispatchers.Main) {
            bridge.send(
                DialogEvent.RouteEvent(
                    "/user/login/activity",
                    exception
                )
            )
        }
    }

    /**
     * 创建一个确认对话框
     */
    fun createConfirmDialog(activity: Activity): Dialog {
        // Both buttons only dismiss the dialog, and the Activity serves only as the builder's
        // context.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("模拟Title")
        builder.setNegativeButton("No") { di, _ -> onNoClicked(di) }
        builder.setPositiveButton("Yes") { di, _ -> onYesClicked(di) }
        return builder.create()
    }

    private fun onYesClicked(di: DialogInterface) {
        di.dismiss()
    }

    private fun onNoClicked(di: DialogInterface) {
        di.dismiss()
    }
}
