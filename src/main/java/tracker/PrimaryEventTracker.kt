package tracker

import android.content.Context
import com.lannonex.base.service.user.UserService
import logging.Loggable

/**
 * 主统计渠道（事件、购买、异常）。No analytics SDK is served here: each record goes to the app
 * log, tagged with the user the last login change named.
 */
object PrimaryEventTracker : ChannelEventTracker, Loggable {

    private var userId: String? = null

    override fun init(context: Context) {
        logI("init()")
    }

    override fun onLoginStateChanged(info: UserService.UserInfo?) {
        userId = info?.userId
    }

    override fun logEvent(context: Context, eventKey: String, params: Map<String, Any?>) {
        logI("logEvent() user:$userId $eventKey $params")
    }

    override fun logPurchase(context: Context, id: String, name: String, revenue: Double, params: Map<String, Any?>) {
        logI("logPurchase() user:$userId id:$id name:$name revenue:$revenue $params")
    }

    fun logException(message: String) {
        logE("logException() user:$userId $message")
    }

    fun logException(throwable: Throwable) {
        logE("logException() user:$userId", throwable)
    }
}
