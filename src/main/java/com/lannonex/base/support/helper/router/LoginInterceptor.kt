/*
 * Route interceptor that sends logged-out users to the login page. A postcard with extra 1 is
 * interrupted while the user is not logged in, and all other routes continue unchanged.
 */
package com.lannonex.base.support.helper.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigate
import logging.Loggable

/**
 * 登录路由拦截器
 */
@Interceptor(priority = 8, name = "LoginInterceptor")
class LoginInterceptor : IInterceptor, Loggable {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard?.extra == 1 && !UserHelper.isLoggedIn()) {
            "/user/login/activity".navigate()
            callback?.onInterrupt(null)
            // Returning here keeps onContinue from also running after onInterrupt, so the callback
            // gets only one of the two.
            return
        }
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {
        logD("登录路由拦截器-加载成功")
    }
}
