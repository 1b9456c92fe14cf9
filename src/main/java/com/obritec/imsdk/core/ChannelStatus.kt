/*
 * Models connection states; only Fail carries a throwable, while the three singleton states pass
 * null.
 */
package com.obritec.imsdk.core

sealed class ChannelStatus(val throwable: Throwable?) {
    object DisConnected : ChannelStatus(null)
    object Connecting : ChannelStatus(null)
    object Connected : ChannelStatus(null)
    class Fail(throwable: Throwable) : ChannelStatus(throwable)
}
