package com.lannonex.utils

import java.math.BigDecimal

object CurrencyUtils {

    /** An amount in cents as dollars: 199 gives 1.99; null gives null. */
    fun toDoubleCentToDolla(cents: Long?): Double? =
        cents?.let { BigDecimal.valueOf(it).movePointLeft(2).toDouble() }
}
