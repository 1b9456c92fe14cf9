/*
 * Wallet currencies, each with a wire type string and an optional multiplier that converts an
 * amount into the smallest unit. Lookups search by enum name or by type string and return null
 * when nothing matches.
 */
package com.lannonex.base.data.enums.wallet

/**
 * 钱包账户模态
 */
enum class CurrencyType(val type: String, val ratio: Int?) {

    RMB("RMB", 100),

    GOLD("GOLD", 1),

    SCORE("SCORE", null);

    companion object {
        fun findByName(name: String?): CurrencyType? {
            for (currencyType in entries) {
                if (currencyType.name == name) {
                    return currencyType
                }
            }
            return null
        }

        fun findByType(type: String?): CurrencyType? {
            for (currencyType in entries) {
                if (currencyType.type == type) {
                    return currencyType
                }
            }
            return null
        }
    }

    /**
     * Returns null when the currency has no ratio, as with SCORE, or when the value is null; for
     * example, RMB with 5 gives 500.
     */
    fun toFen(value: Long?) = ratio?.let { value?.times(it) }

    @get:Deprecated("暂时没有此需求")
    val unitName: String
        get() = ""
}
