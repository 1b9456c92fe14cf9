package com.lannonex.wallet.data.request

// 创建订单
class RechargeOrderRequest(
    // 商品ID（充值档id）
    var productId: String,
    // 当前 userid
    var login: String,
    // 充值渠道
    var payChannel: String,
    // 预留
    var feature: Features? = null,
)
