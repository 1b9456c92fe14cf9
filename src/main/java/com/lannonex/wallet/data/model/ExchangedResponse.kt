/*
 * Holds score exchange info. Every field is nullable and defaults to null.
 */
package com.lannonex.wallet.data.model

data class ExchangedResponse(
    var exchangeTotal: Long? = null,
    var exchangeGoldRatio: Int? = null,
    var exchangeMinNumber: Int? = null,
)
