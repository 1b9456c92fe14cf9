/*
 * Checks a SuperResponse before its body reaches the caller: the body is returned only when the
 * response reports success and has one, and an exception is thrown otherwise. The class is a
 * lazily created singleton reached through instance, and it also offers a reflection helper that
 * builds an object through its no-argument constructor.
 */
package com.lannonex.base.core.net

import app.bridge.result.DefaultApiResultConverter

import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.exceptions.ApiNoBodyException
import com.lannonex.core.model.SuperResponse

import logging.Loggable

import java.lang.reflect.InvocationTargetException

import kotlin.LazyThreadSafetyMode

/**
 * ApiResponse 转换器，规范接口数据返回形式
 *
 * 这里不做 ApiResponse 实质上的转换，而是用于检查和调整接口数据。
 * 比如检查状态是否成功，数据是否为空等。
 */
class ApiResponseAdapter private constructor() : DefaultApiResultConverter(), Loggable {

    companion object {

        /**
         * SYNCHRONIZED makes concurrent first calls create just one adapter.
         */
        val instance: ApiResponseAdapter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiResponseAdapter()
        }
    }

    override fun <T> unwrapBody(response: SuperResponse<T>): T {
        return if (response.isSuccess()) {
            response.body ?: run {
                // 接口异常类型:有状态成功，但没有数据
                "接口异常响应: 状态成功，却无数据".logE()
                throw ApiNoBodyException(response)
            }
        } else {
            throw ApiException(response)
        }
    }

    /**
     * 创建无参对象实例
     */
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    inline fun <reified T> newEmptyInstance(): T {
        val constructor = T::class.java.getDeclaredConstructor()
        // This allows private no-argument constructors, and the declared exceptions propagate when
        // the constructor is absent or throws.
        constructor.isAccessible = true
        return constructor.newInstance() as T
    }
}
