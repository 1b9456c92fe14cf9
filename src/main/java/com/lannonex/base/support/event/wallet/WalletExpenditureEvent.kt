/*
 * Spending wallet event: both constructors pass currencies to WalletEvent, and the final
 * isIncrease() always returns false.
 */
package com.lannonex.base.support.event.wallet

import com.lannonex.base.data.enums.wallet.CurrencyType

/**
 * @Description 用户支出事件
 */
open class WalletExpenditureEvent : WalletEvent {

    constructor(currencyTypes: ArrayList<CurrencyType>) : super(currencyTypes)

    constructor(currencyType: CurrencyType) : super(currencyType)

    final override fun isIncrease(): Boolean? {
        return false
    }
}
