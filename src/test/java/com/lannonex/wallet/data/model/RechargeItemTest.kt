/*
 * Checks that totalGold adds reward to goldNum and counts either one, when missing, as zero: 1000
 * plus 100 gives 1100, and nothing set gives 0.
 */
package com.lannonex.wallet.data.model

import org.junit.Assert.assertEquals
import org.junit.Test

class RechargeItemTest {

    @Test
    fun totalGoldAddsTheRewardAndCountsAMissingPartAsZero() {
        assertEquals(1100L, RechargeItem(goldNum = 1000, reward = 100).totalGold)
        assertEquals(1000L, RechargeItem(goldNum = 1000).totalGold)
        assertEquals(100L, RechargeItem(reward = 100).totalGold)
        assertEquals(0L, RechargeItem().totalGold)
    }
}
