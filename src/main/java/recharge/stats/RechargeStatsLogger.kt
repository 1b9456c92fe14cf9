/*
 * Reports successful recharges as purchase events and recharge-page visits as a named event. Each
 * of the three purchase paths first writes a saved info log line, then reduces its input to a
 * product id and a revenue figure for the inherited logPurchaseEvent, always with an empty name.
 */
package recharge.stats

import com.lannonex.base.data.model.wallet.OrderInfo
import com.lannonex.base.support.helper.statistical.core.BaseOpenStatistical
import com.lannonex.utils.CurrencyUtils
import com.lannonex.wallet.data.model.RechargeItem
import logging.Loggable

object RechargeStatsLogger : BaseOpenStatistical(), Loggable {

    /**
     * 方式一：直接通过订单信息打点
     * */
    fun logOrderRecharge(order: OrderInfo) {
        logI(
            "logRechargeSuccess() order.productId:${order.productId} order.payAmountDollar:${order.payAmountDollar}",
            save = true
        )
        // A null productId becomes an empty id, and a payAmountDollar that is null or not numeric,
        // such as "abc", reports revenue 0.0.
        logPurchaseEvent(
            id = order.productId ?: "",
            name = "",
            revenue = order.payAmountDollar?.toDoubleOrNull() ?: 0.0,
        )
    }

    /**
     * 方式两：通过充值项目打点
     * */
    fun logItemRecharge(item: RechargeItem) {
        logI("logRechargeSuccess() id:${item.productId} cents:${item.totalCents}", save = true)
        // When totalCents is null, only the log line is written and no purchase event is sent; a
        // null result from CurrencyUtils gives revenue 0.0.
        item.totalCents?.let { cents ->
            logPurchaseEvent(
                id = item.productId ?: "",
                name = "",
                revenue = CurrencyUtils.toDoubleCentToDolla(cents) ?: 0.0,
            )
        }
    }

    /**
     * 方式三：通过 productId 和 Amount 打点
     * */
    fun logAmountRecharge(productId: String, amount: Double) {
        logI("logRechargeSuccess() productId:${productId} amount:${amount}", save = true)
        // The caller's id and amount pass through unchanged.
        logPurchaseEvent(
            id = productId,
            name = "",
            revenue = amount,
        )
    }

    /**
     * 充值页面打点
     */
    fun logRechargeView(source: Int?) {
        // A null source is reported as 0.
        val params = hashMapOf<String, Any>("source" to (source ?: 0))
        logEvent("recharge_view", params, 15)
    }
}
