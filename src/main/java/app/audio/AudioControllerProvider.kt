package app.audio

import app.facade.AudioPlayer
import app.facade.AudioPlayerProvider
import com.lannonex.audio.support.audio.AudioPlayerController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioControllerProvider @Inject constructor() : AudioPlayerProvider {
    override fun getPlayer(): AudioPlayer {
        // Every call returns the same AudioPlayerController object, never a fresh player.
        return AudioPlayerController
    }
}
