package com.lannonex.user.data.model

import com.lannonex.base.data.enums.wallet.CurrencyType

open class BackpackBean(
    val id: String? = null,
    val name: String? = null,
    val downloadUrl: String? = null,
    val imgUrl: String? = null,
    @Deprecated("1.7前只有贝壳概念，后面加入新的货币，使用price+currencyType表示")
    val shell: Long? = null,
    val num: Long? = null,
    val sort: Long? = null,
    val contentType: String? = null,
    val contentId: String? = null,
    val childType: String? = null,
    val currencyType: String? = null,
    val price: Long? = null,
) {
    /**
     * Returns whatever CurrencyType.findByType maps the raw string to; pair it with price rather
     * than the deprecated shell.
     */
    fun getCurrencyTypeValue(): CurrencyType? {
        return CurrencyType.findByType(currencyType)
    }
}
