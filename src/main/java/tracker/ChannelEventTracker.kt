/*
 * Declares the four calls that each statistics channel answers. PrimaryEventTracker and
 * SecondaryEventTracker store the user id on a login change and write events and purchases to the
 * log.
 */
package tracker

import android.content.Context
import com.lannonex.base.service.user.UserService

/**
 * 统计渠道：OpenStatisticalImpl 把初始化、登录状态、事件和购买分发给每个渠道
 */
interface ChannelEventTracker {

    fun init(context: Context)

    fun onLoginStateChanged(info: UserService.UserInfo?)

    fun logEvent(context: Context, eventKey: String, params: Map<String, Any?>)

    fun logPurchase(context: Context, id: String, name: String, revenue: Double, params: Map<String, Any?>)
}
