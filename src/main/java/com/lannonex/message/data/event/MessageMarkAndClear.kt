package com.lannonex.message.data.event

import androidx.annotation.Keep

/**
 * Posted by the "more" bottom dialog: mark every conversation read or clear them all, on the
 * message index or on the stranger list (see [MessageMarkClearType]).
 */
@Keep
data class MessageMarkAndClear(
    val type: MessageMarkClearType
)
