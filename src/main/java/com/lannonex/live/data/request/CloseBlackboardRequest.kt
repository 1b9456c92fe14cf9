/*
 * Wraps a single room ID as an immutable value with generated equals and copy.
 */
package com.lannonex.live.data.request

data class CloseBlackboardRequest(val roomId: String)
