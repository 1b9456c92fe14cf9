/*
 * Income wallet event: constructors forward to WalletEvent, and the final isIncrease() always
 * returns true as a non-null Boolean.
 */
package com.lannonex.base.support.event.wallet

import com.lannonex.base.data.enums.wallet.CurrencyType

/**
 * @Description 用户收入事件
 */
open class WalletIncomeEvent : WalletEvent {

    constructor(currencyTypes: ArrayList<CurrencyType>) : super(currencyTypes)

    constructor(currencyType: CurrencyType) : super(currencyType)

    final override fun isIncrease(): Boolean {
        return true
    }
}
