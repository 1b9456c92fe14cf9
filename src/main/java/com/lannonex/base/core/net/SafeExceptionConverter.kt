/*
 * Maps any request throwable to the app's own exception types. ApiException and other
 * SuperException types pass through, and HttpException becomes AuthenticationException or
 * HttpServiceException after its error body is read. Timeout, socket, SSL and host failures become
 * NetWorkException, while parse and unknown errors become CodeException. Localized texts are read
 * once when the shared instance is built, so AppUtils.getApp() must already return the application
 * at first access.
 */
package com.lannonex.base.core.net

import android.net.ParseException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lannonex.base.R
import com.lannonex.base.core.net.response.HttpResponse
import com.lannonex.base.support.exception.AuthenticationException
import com.lannonex.base.support.exception.HttpServiceException
import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.exceptions.CodeException
import com.lannonex.core.exceptions.NetWorkException
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.AppUtils
import app.bridge.result.ThrowableMapper
import logging.Loggable
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import kotlin.LazyThreadSafetyMode
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Response

/**
 * 安全的错误转换器
 */
class SafeExceptionConverter private constructor() : ThrowableMapper, Loggable {

    companion object {
        /**
         * Created on first access under a lock, so all callers share one instance and the resource
         * strings below load once.
         */
        val instance: SafeExceptionConverter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SafeExceptionConverter()
        }
    }

    // 懒加载一个Gson对象
    private val gson: Gson by lazy {
        Gson()
    }

    // 多语言的错误
    private val networkErrorText = AppUtils.getApp().getString(R.string.base_exception_network)
    private val connectErrorFormat = AppUtils.getApp().getString(R.string.base_exception_connect_format)
    private val parseJsonErrorText = AppUtils.getApp().getString(R.string.base_exception_parse_json)
    private val parseHostErrorText = AppUtils.getApp().getString(R.string.base_exception_parse_host)
    private val codeErrorText = AppUtils.getApp().getString(R.string.base_exception_code)

    /**
     * 安全的错误转换器
     * @param throwable 具体异常
     * @return 和业务逻辑相关的自定义异常
     */
    override fun map(throwable: Throwable): Throwable {
        // Branches are tried top to bottom and the first match wins, so a subclass must be tested
        // before its superclass.
        return when {

            // 接口业务逻辑错误
            throwable is ApiException -> {
                throwable
            }

            // http协议错误 （404类似问题/网络代理问题），可以解析的话，解析成HttpServiceException
            throwable is HttpException -> {
                convertHttpException(throwable)
            }

            // 网络连接问题,请检查网络情况
            throwable is TimeoutException -> {
                // The network branches format connectErrorFormat with the digits 1 to 5, so the
                // messages tell the cases apart.
                val code = String.format(connectErrorFormat, "1")
                (NetWorkException(code, throwable))
            }

            // 连接超时
            throwable is SocketTimeoutException -> {
                val code = String.format(connectErrorFormat, "2")
                (NetWorkException(code, throwable))
            }

            // 主动拒绝连接，意思就是连接到的Client的时候，Server拒绝了，有可能是服务器防火墙的问题，或者Server端口没有开放等原因
            throwable is ConnectException -> {
                // Must stay above the SocketException branch, because ConnectException extends
                // SocketException and would otherwise get digit 4.
                val msg = String.format(connectErrorFormat, "3")
                NetWorkException(msg, throwable)
            }

            // 主动断开连接，读取超时、丢包等问题
            throwable is SocketException -> {
                val code = String.format(connectErrorFormat, "4")
                // The raw message follows the formatted text with no separator; a null message
                // appends the text null.
                val msg = code + throwable.message
                NetWorkException(msg, throwable)
            }

            // 证书错误
            throwable is SSLException -> {
                // Only this branch and the fallback log the original exception, with save set to
                // true.
                logE("convert", throwable, save = true)
                val code = String.format(connectErrorFormat, "5")
                val msg = code + throwable.message
                NetWorkException(msg, throwable)
            }

            // 域名解析失败
            throwable is UnknownHostException -> {
                val msg = parseHostErrorText
                NetWorkException(msg, throwable)
            }

            // json解析错误
            throwable is JsonParseException || throwable is JSONException || throwable is ParseException -> {
                CodeException(parseJsonErrorText, throwable)
            }

            // 该类异常均为业务类异常，可直接使用
            throwable is SuperException -> {
                // Other SuperException types are returned unchanged, like ApiException.
                throwable
            }

            else -> {
                logE("convert() 其他异常", throwable, save = true)
                CodeException(codeErrorText, throwable)
            }
        }
    }

    /**
     * 转换http异常，401转换为AuthenticationException
     */
    private fun convertHttpException(throwable: HttpException): Throwable {
        // 默认
        var code = throwable.code()
        // Starts from the HTTP reason phrase; a missing response or a null or empty phrase falls
        // back to the generic network text.
        var message = throwable.response()?.message().takeUnless {
            it.isNullOrEmpty()
        } ?: networkErrorText

        // A 401 returns before the error body is read, so its message is always the reason phrase
        // or the fallback.
        if (code == 401) {
            return AuthenticationException(message, code, throwable)
        }

        try {
            // 解析response错误体
            val resp: Response<*>? = throwable.response()
            // string() consumes the body. With no body, Gson returns null and the getCode() call
            // below throws into the catch, as malformed JSON also does.
            val errorBody = resp?.errorBody()?.string()

            val httpResponse = gson.fromJson(errorBody, HttpResponse::class.java)

            // A code in the body replaces the status code; for example, status 500 with body code
            // 1001 gives code 1001.
            httpResponse.getCode()?.let {
                code = it
            }

            if (!httpResponse.getTitle().isNullOrEmpty()) {
                message = httpResponse.getTitle() ?: ""
            }

            // A parsed body produces an exception without the HttpException as its cause.
            return HttpServiceException(message, code)

        } catch (e: Exception) {
            // 错误体解析失败，带上原始异常
        }

        // Reached only when parsing fails; it keeps the code and message as they stood and
        // attaches the original HttpException as the cause.
        return HttpServiceException(message, code, throwable)
    }
}
