/*
 * Two transaction directions, each carrying two type strings for different backends. Lookups map
 * the enum name or either string back to a direction and return null on null or unknown input.
 */
package com.lannonex.base.data.enums.wallet

enum class TransactionType(@JvmField val type1: String, @JvmField val type2: String) {
    INCOME("RECHARGE", "INCOME"),

    EXPENDITURE("CONSUME", "CONSUME");

    val typeForShell: String
        get() = type1

    val typeForLongYu: String
        get() = type2

    companion object {
        fun findByName(name: String?): TransactionType? {
            if (name == null) {
                return null
            }
            for (transactionType in entries) {
                if (transactionType.name == name) {
                    return transactionType
                }
            }
            return null
        }

        fun findByType(type: String?): TransactionType? {
            if (type == null) {
                return null
            }
            for (transactionType in entries) {
                // Either string can match, so "CONSUME" resolves to EXPENDITURE, while both
                // "RECHARGE" and "INCOME" resolve to INCOME.
                if (transactionType.type1 == type || transactionType.type2 == type) {
                    return transactionType
                }
            }
            return null
        }
    }
}
