package com.lannonex.base.support.event.wallet.expenditure

import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.support.event.wallet.WalletExpenditureEvent

/**
 * @Description 发送红包事件
 */
class PostRedPacketEvent(currencyType: CurrencyType) : WalletExpenditureEvent(currencyType)
