/*
 * Room signal carrying a question and a type string.
 */
package com.lannonex.live.data.model.signalling.core

import com.google.gson.annotations.SerializedName
import com.lannonex.live.data.model.qa.QuestionBean

class QuestionSignalling : RoomSignalling() {
    /**
     * Gson fills this from the key questionDTO rather than questionInfo.
     */
    @SerializedName(value = "questionDTO")
    val questionInfo: QuestionBean? = null
    val type: String? = null
}
