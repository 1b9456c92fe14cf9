/*
 * Passes a float window owner to a fixed list of handlers and offers bit helpers for owner flags.
 */
package com.lannonex.base.ui.widget.float_window.core

import com.lannonex.base.ui.widget.float_window.audio.AudioFloatWindowHandler
import com.lannonex.base.ui.widget.float_window.room.RoomFloatWindowHandler

object FloatWindowManager {

    fun dispatchOwner(owner: FloatWindowOwner) {
        handlers.forEach {
            it.onOwnerChanged(owner)
        }
    }

    fun hasFlag(owner: FloatWindowOwner, flag: Int): Boolean {
        // This parses as (flags and flag) != 0, so it is true if any bit of flag is set. Flags 3
        // with flag 2 gives true.
        return owner.getFlags() and flag != 0
    }

    /**
     * Each argument toggles its bits in 3. xorFlags(1) gives 2, xorFlags(1, 2) gives 0, and the
     * same flag passed twice cancels out.
     */
    fun xorFlags(vararg flag: Int): Int {
        // start from both flag bits set
        var result = 3
        flag.forEach {
            result = result xor it
        }
        return result
    }

    fun combineFlags(vararg flag: Int): Int {
        var result = 0x00

        flag.forEach {
            result = result or it
        }

        return result
    }

    /**
     * Created on first access, and dispatchOwner calls the room handler before the audio handler.
     */
    val handlers: ArrayList<FloatWindowHandler> by lazy {
        arrayListOf(RoomFloatWindowHandler(), AudioFloatWindowHandler())
    }
}
