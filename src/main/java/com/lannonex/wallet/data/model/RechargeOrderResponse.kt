package com.lannonex.wallet.data.model

/** 创建充值订单返回 */
data class RechargeOrderResponse(
    /** 订单号 */
    var orderNo: String? = null,
)
