package com.lannonex.wallet.data.request

// 订单充值消耗
class RechargeConsumeRequest @JvmOverloads constructor(
    // 商品ID（充值档id）
    var productId: String,
    // 当前 userid
    var login: String,
    // 充值渠道
    var payChannel: String,
    // 订单ID
    var orderNo: String,
    // 交易ID
    var transactionId: String,
    // 支付凭证/留痕,支付后的订单凭证
    var receipt: String,
    var packageName: String
)
