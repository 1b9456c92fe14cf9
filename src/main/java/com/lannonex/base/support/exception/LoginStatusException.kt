package com.lannonex.base.support.exception

import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.model.SuperResponse

/**
 * @Description 登录状态过期响应
 */
open class LoginStatusException(response: SuperResponse<*>) : ApiException(response)
