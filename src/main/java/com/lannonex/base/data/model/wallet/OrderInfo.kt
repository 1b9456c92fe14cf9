/*
 * Serializable payment order record; its status code decides whether payment succeeded.
 */
package com.lannonex.base.data.model.wallet

import java.io.Serializable

data class OrderInfo(
    //订单商品id
    val productId: String? = null,
    //订单id
    val orderId: String? = null,
    //支付金额--充几美元
    val payAmountDollar: String? = null,
    //订单状态 1已支付
    val status: Int? = null,
) :Serializable{

    /**
     * 支付成功
     */
    fun isSuccess(): Boolean {
        // Only status 1 counts as paid; a null or any other value is failure.
        return status != null && status == 1
    }
}
