/*
 * Vote fields are read-only references, yet both ArrayLists remain mutable; imageList may be null.
 */
package com.lannonex.live.data.request

import java.util.ArrayList

data class CreateVoteRequest(
        val roomId: String,
        val content: String,
        val imageList: ArrayList<String>?,
        val timeMinute: Int,
        val isAnonymously: Boolean,
        val voteOptionList: ArrayList<Options>
) {
    /**
     * Options with equal content and sort compare equal.
     */
    data class Options(val content: String, val sort: Int) {

    }
}
