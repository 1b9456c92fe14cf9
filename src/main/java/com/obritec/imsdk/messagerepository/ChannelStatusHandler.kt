/*
 * Hands a channel status to the message center's dispatcher in a new coroutine, so the caller
 * returns without waiting for dispatch.
 */
package com.obritec.imsdk.messagerepository

import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.core.ChannelStatus
import kotlinx.coroutines.launch

private fun MessageCenter.handleChannelStatus(status: ChannelStatus) {
    IMCoroutineScope(this, "dispatch channel state").launch {
        this@handleChannelStatus.dispatchChannelStatus(status)
    }
}
