/*
 * Passes a message status through unchanged, unless the channel status carries an error, in which
 * case that error is thrown.
 */
package com.obritec.imsdk.messagerepository

import com.obritec.imsdk.core.ChannelStatus

internal class MessageCenterSendChannelCheck {
  suspend operator fun invoke(it: MsgStatusHolder, channelStatus: ChannelStatus): MsgStatusHolder {
    // 通道出错时抛出通道的异常
    if (channelStatus.throwable != null) {
      throw (channelStatus.throwable!!)
    }
    return it
  }
}
