package com.lannonex.base.support.event.wallet.expenditure

import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.support.event.wallet.WalletExpenditureEvent

/**
 * @Description 送礼物事件
 */
class GiveAwayGiftEvent(currencyType: CurrencyType) : WalletExpenditureEvent(currencyType)
