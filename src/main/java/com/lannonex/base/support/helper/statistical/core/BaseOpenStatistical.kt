/*
 * Gives subclasses a ready OpenStatistical implementation in which every interface method forwards
 * unchanged to the shared OpenStatisticalImpl singleton, so all subclasses feed the same trackers.
 * Subclasses can override any forwarding method, and trackEvent goes through the overridable
 * logEvent overloads rather than straight to the delegate.
 */
package com.lannonex.base.support.helper.statistical.core

import android.content.Context
import com.lannonex.base.service.user.UserService
import logging.LogWriter

abstract class BaseOpenStatistical : OpenStatistical {

    /**
     * Fetched per instance, but getInstance returns one shared object, so whatever init or
     * onLoginStateChanged does through any subclass applies to all of them.
     */
    private val delegate: OpenStatisticalImpl = OpenStatisticalImpl.getInstance()

    /**
     * Java callers see this as logDebug, and every message is written under the fixed tag
     * OpenStatistical.
     */
    @JvmName("logDebug")
    fun logD(msg: String, show: Boolean = false) {
        LogWriter.logD("OpenStatistical", msg, show)
    }
    override fun init(context: Context) {
        delegate.init(context)
    }

    override fun logEvent(eventKey: String, o: Any?, flags: Int) {
        delegate.logEvent(eventKey, o, flags)
    }

    override fun logEvent(eventKey: String, value: Array<out Pair<String, Any?>>, flags: Int) {
        delegate.logEvent(eventKey, value, flags)
    }

    override fun logEvent(eventKey: String, map: Map<String, Any?>?, flags: Int) {
        delegate.logEvent(eventKey, map, flags)
    }

    override fun logEvent(eventKey: String, flags: Int) {
        delegate.logEvent(eventKey, flags)
    }

    /** Records [eventKey] with its parameters on the default channel. */
    open fun trackEvent(eventKey: String, map: Map<String, Any?>? = null) {
        // A null map logs the bare event with the default FirebaseA flag, while a non-null but
        // empty map goes to the map overload, which in OpenStatisticalImpl drops the event
        // entirely.
        if (map == null) logEvent(eventKey) else logEvent(eventKey, map)
    }

    override fun onLoginStateChanged(info: UserService.UserInfo?) {
        delegate.onLoginStateChanged(info)
    }

    override fun logPurchaseEvent(id: String, name: String, revenue: Double) {
        delegate.logPurchaseEvent(id, name, revenue)
    }

    /**
     * 暂未确定事件KEY，仅作为辅助之用
     */
    @Deprecated("暂时未实现辅助事件功能，后续再完善")
    override fun logDevEvent(eventKey: String, o: Any?) {
        delegate.logDevEvent(eventKey, o)
    }

    @Deprecated("暂时未实现辅助事件功能，后续再完善")
    override fun logDevEvent(eventKey: String, map: Map<String, Any?>?) {
        delegate.logDevEvent(eventKey, map)
    }

    @Deprecated("暂时未实现辅助事件功能，后续再完善")
    override fun logDevEvent(eventKey: String, vararg values: Pair<String, Any?>) {
        delegate.logDevEvent(eventKey, *values)
    }

    /**
     * 不带关键信息的堆栈代码
     * @see [logException]
     */
    override fun logException(message: String) {
        delegate.logException(message)
    }

    /**
     * 允许带堆栈代码的线程
     * @see [logException]
     */
    override fun logException(throwable: Throwable) {
        delegate.logException(throwable)
    }
}
