/*
 * Holds a text message as an ordered list of nodes and renders it as the plain concatenation of
 * their texts. The constructor and the append methods fill the list, and format, the push content
 * and toString all read the same joined string.
 */
package com.lannonex.base.support.im.data.model

import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage

open class TextMessageData() : AttachMessageData {
    var textArray: MutableList<Node>? = null
    /**
     * Creates an empty list on first read, so the append methods can add nodes without a null
     * check.
     */
    val nodes: MutableList<Node>
        get() {
            if (textArray == null) textArray = mutableListOf()
            return textArray!!
        }

    /**
     * A null message leaves textArray null. Otherwise the single node carries only text, so its
     * type is null rather than 0.
     */
    constructor(message: String?) : this() {
        if (message != null) {
            textArray = mutableListOf<Node>().apply {
                add(Node(message))
            }
        }
    }


    fun append(text: String) {
        nodes.add(Node(text = text, type = 0))
    }

    fun appendAtText(text: String, url: String) {
        nodes.add(Node(text = text, type = 1, url = url))
    }

    fun appendTopicText(text: String, url: String) {
        nodes.add(Node(text = text, type = 2, url = url))
    }

    override fun getType(): Int = MessageDataType.TEXT.type

    override fun format(): String? {
        return toStandardString()
    }

    override fun getPushContent(): String? = toStandardString()

    fun toStandardString(): String {
        // Color, type and URL are dropped, and a null text counts as empty: nodes "hi " and "#tag"
        // give "hi #tag".
        return nodes.joinToString(separator = "") {
            it.text ?: ""
        }
    }


    override fun toString(): String {
        return "TextMessageData{" +
                "nodeSize:" + nodes.size +
                ", content:" + toStandardString() +
                '}'
    }

    companion object

    data class Node(

        /**
         * 文本
         */
        var text: String? = null,

        /**
         * 文本颜色
         */
        var textColor: String? = null,

        /**
         * 节点类型(0:普通，1:@，2:话题)
         */
        var type: Int? = null,

        /**
         * URl
         */
        var url: String? = null
    )
}
