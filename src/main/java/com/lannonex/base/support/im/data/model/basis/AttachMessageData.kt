/*
 * Defines the payload each message type implements: a type code plus optional push text, formatted
 * text and an init hook. Every member except getType has a null or no-op default, so implementers
 * override only what they need.
 */
package com.lannonex.base.support.im.data.model.basis

import androidx.annotation.Keep

import com.lannonex.base.support.im.IMMessageFormat
import com.lannonex.base.support.im.message.IMMessage

import logging.Loggable

/**
 * @ClassName AttachMessageData
 * @Description 消息数据的封装体，每个消息的数据必须实现
 */
@Keep
interface AttachMessageData : IMMessageFormat, Loggable {

    fun getType(): Int

    /**
     * 根据消息体数据格式化推送消息
     */
    fun getPushContent(): String? {
        // A null result means the payload gives no push text unless an implementer overrides this.
        return null
    }

    /**
     * 根据消息体数据格式化消息
     */
    override fun format(): String? {
        return null
    }

    /**
     * 消息被初始化时回调
     */
    fun onInit(imMessage: IMMessage) {
        // Override if need
    }
}
