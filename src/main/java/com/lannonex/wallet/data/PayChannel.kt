/*
 * Defines the fixed set of payment channels as enum constants.
 */
package com.lannonex.wallet.data

enum class PayChannel {
    GOOGLE, ALI_APP, WX_APP

}
