package player

import com.lannonex.utils.Clearable

/** What a player plays; [tag] marks it for its owner (for instance the message it came with). */
interface PlayerSource : Clearable {
    var tag: Any?
}
