package com.lannonex.base.data.model.gift.result

import com.lannonex.base.data.enums.wallet.CurrencyType

open class BaseGiveGiftResult {
    /**
     * 记录ID
     */
    val recordId: String? = null

    /**
     * 支付价格
     */
    val payPrice: Long? = null

    /**
     * 支付方式名称
     */
    val payName: String? = null

    /**
     * Recomputed from currencyType on every read, so it is null whenever CurrencyType.findByType
     * returns null.
     */
    val currencyTypeEnum: CurrencyType?
        get() = CurrencyType.findByType(currencyType)

    /**
     * Refer to [com.lannonex.base.data.enums.wallet.CurrencyType]
     */
    val currencyType: String? = null

    /**
     * Returns null when currencyTypeEnum is null.
     */
    fun getPayMoneyFen(): Long? {
        return currencyTypeEnum?.toFen(payPrice)
    }

    /**
     * 余额
     */
    val balancePrice: Long? = null
}
