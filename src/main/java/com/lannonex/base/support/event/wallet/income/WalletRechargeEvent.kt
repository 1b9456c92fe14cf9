package com.lannonex.base.support.event.wallet.income

import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.support.event.wallet.WalletIncomeEvent

/**
 * @Description 钱包充值事件
 */
open class WalletRechargeEvent(currencyType: CurrencyType = CurrencyType.GOLD) : WalletIncomeEvent(currencyType)
