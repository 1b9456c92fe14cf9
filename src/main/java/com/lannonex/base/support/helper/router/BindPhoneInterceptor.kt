/*
 * Route interceptor that warns about an unbound phone number without blocking navigation. Routes
 * whose postcard extra equals 2 show a toast, and every route continues.
 */
package com.lannonex.base.support.helper.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.lannonex.base.R
import com.lannonex.utils.ktx.showToast
import logging.Loggable

/**
 * 绑定手机号码路由拦截器
 */
@Interceptor(priority = 9, name = "BindPhoneInterceptor")
class BindPhoneInterceptor : IInterceptor, Loggable {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A null postcard makes this comparison false, so it goes straight to onContinue.
        if (postcard?.extra == 2) showToast(R.string.base_not_binding_phone)
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {
        logD("绑定手机路由拦截器-加载成功")
    }
}
