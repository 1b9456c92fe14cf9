package converter

import com.lannonex.live.support.live.core.rtm.message.RtmMessage

/**
 * Turns a message of the signalling transport's own type [T] into the room's [RtmMessage]; null
 * drops the message.
 */
interface ConverterBase<T> {

    fun convert(message: T): RtmMessage?
}
