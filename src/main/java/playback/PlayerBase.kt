package playback

/**
 * What every player of the app can be asked: start or pause, mute, stop.
 */
interface PlayerBase {

    fun getPlayWhenReady(): Boolean

    fun setPlayWhenReady(playWhenReady: Boolean)

    fun setMuted(mute: Boolean)

    fun stop()
}
