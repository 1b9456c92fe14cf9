/*
 * Declares the tracking contract that statistics front ends implement, together with bit flags
 * that choose which tracking backends receive an event. Every logEvent overload defaults to
 * FirebaseA, so an event sent without flags reaches only that one channel.
 */
package com.lannonex.base.support.helper.statistical.core

import android.content.Context
import com.lannonex.base.service.user.UserService

interface OpenStatistical {
    companion object Flags {
        /**
         * 标志位，相应实现是否对应打点方式
         *
         * 分别表示：1.是否用于Branch 2.是否用于FirebaseAnalytics 4.是否收归到第三渠道 8.是否用于Amplitude
         * 可通过[toggleFlags]和[combineFlags]组合实现功能开启/关闭
         */
        const val Branch = 1
        const val FirebaseA = 1 shl 1
        const val MoEngage = 1 shl 2
        const val Amplitude = 1 shl 3

        /**
         * ALL equals 15, with every defined bit set.
         */
        const val ALL = Branch or FirebaseA or MoEngage or Amplitude
        /**
         * ORs the given bits together, so combineFlags(FirebaseA, Amplitude) is 2 or 8 = 10;
         * called with no arguments it returns 0, which selects no channel.
         */
        fun combineFlags(vararg flag: Int): Int {
            return flag.fold(0) { acc, i -> acc or i }
        }

        /**
         * Starts from ALL and flips each given bit, so toggleFlags(MoEngage) is 15 xor 4 = 11,
         * meaning every channel except MoEngage; passing the same flag twice flips it back on.
         */
        fun toggleFlags(vararg flag: Int): Int {
            return flag.fold(ALL) { acc, i -> acc xor i }
        }

        @Deprecated("1.5.0版本开始，移除了Branch平台")
        fun removeBranch() {
        }
    }

    fun init(context: Context)

    fun logEvent(eventKey: String, o: Any?, flags: Int = FirebaseA)

    fun logEvent(eventKey: String, value: Array<out Pair<String, Any?>>, flags: Int = FirebaseA)

    fun logEvent(eventKey: String, map: Map<String, Any?>?, flags: Int = FirebaseA)

    fun logEvent(eventKey: String, flags: Int = FirebaseA)

    fun onLoginStateChanged(info: UserService.UserInfo?)

    fun logPurchaseEvent(id: String, name: String, revenue: Double)

    /**
     * 暂未确定事件KEY，仅作为辅助之用
     */
    @Deprecated("暂时未实现辅助事件功能，后续再完善")
    fun logDevEvent(eventKey: String, o: Any?)

    @Deprecated("暂时未实现辅助事件功能，后续再完善")
    fun logDevEvent(eventKey: String, map: Map<String, Any?>?)

    @Deprecated("暂时未实现辅助事件功能，后续再完善")
    fun logDevEvent(eventKey: String, vararg values: Pair<String, Any?>)

    /**
     * 不带关键信息的堆栈代码
     * @see [logException]
     */
    fun logException(message: String)

    /**
     * 允许带堆栈代码的线程
     * @see [logException]
     */
    fun logException(throwable: Throwable)
}
