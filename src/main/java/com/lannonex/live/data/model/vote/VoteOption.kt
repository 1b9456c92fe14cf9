/*
 * Describes one vote option, whose share and count arrive as strings, and turns them into a
 * formatted result text that is cached after the first call and a numeric rate.
 */
package com.lannonex.live.data.model.vote

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.live.R
import com.lannonex.utils.AppUtils
import java.io.Serializable
import kotlin.text.toDoubleOrNull

class VoteOption: Serializable, MultiItemEntity {

    val id: String? = null
    val sort: Int? = null
    val content: String?  = null              // 选项内容
    val votedRate: String? = null             // 被投票比例
    val votedNumber: String? = null           // 被投票数量
    val isVoted: Boolean? = null               // 当前用户是否已投票
    val refTopicId: String? = null

    /**
     * Stays null until the first getDisplayResult call, then holds the text that all later calls
     * return.
     */
    private var resultText: String? = null

    fun getDisplayResult(): String {
        if (resultText == null) {
            resultText = try {
                val format = AppUtils.getApp().getString(R.string.live_vote_option_result_format)
                // Rate is passed as the format's first argument and count as the second, so the
                // string resource must take them in that order.
                java.lang.String.format(format, votedRate, votedNumber)
            } catch (e: Exception) {
                // On failure the empty text is stored, so later calls return "" without trying the
                // format again.
                e.printStackTrace()
                ""
            }
        }
        return resultText ?: ""
    }

    /**
     * 获取有效的比例
     */
    fun getRate(): Double {
        // A null or non-numeric rate such as "abc" gives 0.0, while "12.5" gives 12.5.
        return votedRate?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Every option reports item type 0 to the multi-item adapter.
     */
    override val itemType: Int
        get() = 0
}
