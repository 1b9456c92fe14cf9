/*
 * Models an interactive card message in which title, content and describe each hold a plain string
 * and an I18nText. Each getter prefers the I18nText's firstText and falls back to the plain
 * string. format, and through it the push text, uses describe when present and otherwise content.
 * Gson fills userList from the JSON key userDtoList.
 */
package com.lannonex.base.support.im.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.model.common.I18nText
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import java.io.Serializable

class InteractiveStandardMessageData : AttachMessageData {

    var icon: String? = null
    private var title: String? = null
    private var titleI18n: I18nText? = null
    private var content: String? = null
    private var contentI18n: I18nText? = null
    private var describe: String? = null
    private var describeI18n: I18nText? = null
    var url: String? = null

    var participateNumber: Int? = null

    @SerializedName("userDtoList")
    var userList: List<UserInfo>? = null

    private var type: String? = null

    override fun getType(): Int = MessageDataType.INTERACTIVE_TEXT.type

    override fun getPushContent(): String? = format()

    /**
     * Example: with describe and describeI18n null and contentI18n.firstText "Hi", the result is
     * "Hi"; if all of them are null, the result is null.
     */
    override fun format(): String? = getDescribe() ?: getContent()

    fun getTitle(): String? = titleI18n?.firstText ?: title

    fun getContent(): String? = contentI18n?.firstText ?: content

    fun getDescribe(): String? = describeI18n?.firstText ?: describe

    /**
     * Named getTypeValue because getType already returns the integer message type code.
     */
    fun getTypeValue(): String? = type

    fun setType(type: String?) {
        this.type = type
    }

    /**
     * Prints the raw plain fields, not the I18n-resolved values the getters return.
     */
    override fun toString(): String {
        return "InteractiveStandardMessageData{" +
                "icon:" + icon +
                ",title:" + title +
                ",content:" + content +
                ",describe:" + describe +
                ",url:" + url +
                ",type:" + type +
                "}"
    }

    @Keep
    data class UserInfo(
        val login: String?,
        val headImgFileUrl: String? = null
    ) : Serializable
}
