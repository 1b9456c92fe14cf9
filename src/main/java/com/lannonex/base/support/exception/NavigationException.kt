/*
 * SuperException built only from a code; its companion is empty.
 */
package com.lannonex.base.support.exception

import com.lannonex.core.exceptions.SuperException

/**
 * @Description 路由跳转异常
 */
class NavigationException(code: Int) : SuperException(code) {

    companion object
}
