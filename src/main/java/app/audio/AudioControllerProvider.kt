package app.audio

import app.facade.AudioPlayer
import app.facade.AudioPlayerProvider
import com.lannonex.audio.support.audio.AudioPlayerController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioControllerProvider @Inject constructor() : AudioPlayerProvider {
    // Every read returns the same AudioPlayerController object, never a fresh player.
    override val player: AudioPlayer
        get() = AudioPlayerController
}
