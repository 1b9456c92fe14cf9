/*
 * Base wallet-change event holding the affected currency types; isIncrease() returns null here,
 * and subclasses fix it to true or false.
 */
package com.lannonex.base.support.event.wallet

import com.lannonex.base.data.enums.wallet.CurrencyType

/**
 * @Description 用户资产变更事件
 */
open class WalletEvent() {

    // 影响到的货币类型集合
    var currencyTypes: ArrayList<CurrencyType>? = null
        private set

    open fun isIncrease(): Boolean? {
        return null
    }

    constructor(currencyTypes: ArrayList<CurrencyType>) : this() {
        this.currencyTypes = currencyTypes
    }

    constructor(currencyType: CurrencyType) : this() {
        this.currencyTypes = ArrayList<CurrencyType>().also { it.add(currencyType) }
    }

    fun contains(currencyType: CurrencyType): Boolean {
        // False when the list is null, as after the no-argument constructor.
        return currencyTypes?.contains(currencyType) == true
    }
}
