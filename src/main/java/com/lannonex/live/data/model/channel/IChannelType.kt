/*
 * Empty interface; its empty companion lets extension functions target IChannelType.Companion.
 */
package com.lannonex.live.data.model.channel

interface IChannelType {
    companion object
}
