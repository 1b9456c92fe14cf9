/*
 * Open base event carrying only the key of a changed setting, subclassed per setting.
 */
package com.lannonex.base.support.event.config

/**
 * Description  这里实现基础的公共配置项更新。
 *
 */

open class ConfigEvent(val key: String) {
    companion object
}
