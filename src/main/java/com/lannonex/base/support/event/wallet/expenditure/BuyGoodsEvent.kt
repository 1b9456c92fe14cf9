package com.lannonex.base.support.event.wallet.expenditure

import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.support.event.wallet.WalletExpenditureEvent

/**
 * @Description 购买物品事件
 */
open class BuyGoodsEvent(
    val goodsId: String,
    var goodsStock: Long?,
    currencyType: CurrencyType,
) : WalletExpenditureEvent(currencyType)
