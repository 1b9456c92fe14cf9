package com.lannonex.base.support.exception

import com.lannonex.core.exceptions.SuperException

/**
 * @Description 参数无效异常
 */
class ParameterInvalidException(message: String) : SuperException(message)
