/*
 * A balance in two currencies, read by Gson from the JSON keys GOLD and SCORE; either may be null.
 */
package com.lannonex.base.data.model.user.info

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserCurrencyBalance(
    // 金币
    @SerializedName("GOLD")
    val gold: Long?,
    // 积分
    @SerializedName("SCORE")
    val score: Long?,
): Serializable
