/*
 * Extends the emoji message bean with an interactive expression type, an integer game result and
 * an optional local image resource id, each reached through plain getters and setters.
 */
package com.lannonex.live.data.model.room.message

class RoomMessageEmojiGameBean : RoomMessageEmojiMaxBean() {

    private var interactExpressionType: String? = null
    // 小游戏结果
    private var interactResult: Int ?= 0
    private var localImageRes: Int? = null

    fun getInteractExpressionType(): String? {
        return interactExpressionType
    }

    fun setInteractExpressionType(interactExpressionType: String?) {
        this.interactExpressionType = interactExpressionType
    }

    fun getInteractResult(): Int? {
        return interactResult
    }

    fun setInteractResult(interactResult: Int?) {
        this.interactResult = interactResult
    }

    fun getLocalImageRes(): Int? {
        return localImageRes
    }

    fun setLocalImageRes(localImageRes: Int?) {
        this.localImageRes = localImageRes
    }

    companion object {
    }

}
