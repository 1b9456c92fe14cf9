/*
 * Gives SuperRepository the shared ApiResponseAdapter and SafeExceptionConverter instances, so
 * subclasses convert API results and errors the same way unless they override these; Loggable adds
 * logging.
 */
package com.lannonex.base.core.mvvm

import app.bridge.result.ApiResultConverter
import app.bridge.result.ThrowableMapper
import com.lannonex.base.core.net.ApiResponseAdapter
import com.lannonex.base.core.net.SafeExceptionConverter
import com.lannonex.core.vm.repository.SuperRepository
import logging.Loggable

/**
 * 主要为项目对error信息统一处理，和统一的日志打印
 */
open class ApiRepository : SuperRepository(),Loggable {

    override fun getResponseAdapter(): ApiResultConverter {
        return ApiResponseAdapter.instance
    }

    override fun getExceptionConverter(): ThrowableMapper {
        return SafeExceptionConverter.instance
    }
}
