/*
 * Receives each MessageStatus change from a chat row to display it.
 */
package com.lannonex.base.support.im.ui

import com.lannonex.base.support.im.enums.MessageStatus

interface IMessageStatusView {

    fun onStatusChanged(status: MessageStatus)
}
