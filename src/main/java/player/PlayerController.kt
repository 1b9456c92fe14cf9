/*
 * Player interface that redeclares PlayerBase's play-when-ready, mute and stop members, with
 * nothing added.
 */
package player

import playback.PlayerBase

interface PlayerController : PlayerBase {

    override fun getPlayWhenReady(): Boolean
    override fun setPlayWhenReady(playWhenReady: Boolean)

    override fun setMuted(mute: Boolean)

    override fun stop()

}
