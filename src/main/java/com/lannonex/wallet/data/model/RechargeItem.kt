/*
 * Models one recharge option and derives its price and total gold from the server fields.
 */
package com.lannonex.wallet.data.model

/**
 * 充值项（product/rechargeList 返回）
 */
data class RechargeItem(
    var id: String? = null,
    var productId: String? = null,
    var payChannel: String? = null,
    var amount: Long? = null,
    var goldNum: Long? = null,
    var reward: Long? = null,
    var sort: Int? = null,
) {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString leave it out.
     */
    var googlePrice: String? = null

    val totalCents: Long? get() = amount
    /**
     * A null part counts as zero, so 100 gold with a null reward gives 100.
     */
    val totalGold: Long get() = (goldNum ?: 0L) + (reward ?: 0L)
}
