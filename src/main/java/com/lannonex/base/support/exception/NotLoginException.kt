package com.lannonex.base.support.exception

import com.lannonex.core.exceptions.SuperException

/**
 * @Description 用户未登录异常
 */
class NotLoginException : SuperException()
