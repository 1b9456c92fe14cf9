package com.lannonex.base.support.im.data.model.basis

/**
 * Only a type code; push text and format stay null.
 */
class EmptyMessageData(override val type: Int) : AttachMessageData
