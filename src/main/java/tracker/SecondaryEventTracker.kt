package tracker

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.lannonex.base.service.user.UserService
import logging.Loggable

/**
 * 次统计渠道（事件、购买、推送 token、安装深链）。No attribution SDK is served here: each record
 * goes to the app log, tagged with the user the last login change named; the install deep link
 * stays unset until one is handed in.
 */
object SecondaryEventTracker : ChannelEventTracker, Loggable {

    private var userId: String? = null

    /** 安装归因带来的深链 */
    val deepLinkLiveData = MutableLiveData<Uri?>()

    /** 最后上报的推送 token */
    var pushToken: String? = null
        private set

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

    /** 上报推送 token */
    fun trackToken(token: String) {
        pushToken = token
        logI("trackToken() user:$userId")
    }
}
