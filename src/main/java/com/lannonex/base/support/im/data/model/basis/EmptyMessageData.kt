/*
 * Minimal payload that carries only a type code and keeps every default hook.
 */
package com.lannonex.base.support.im.data.model.basis

class EmptyMessageData(private val type: Int) : AttachMessageData {
    override fun getType() = type
}
