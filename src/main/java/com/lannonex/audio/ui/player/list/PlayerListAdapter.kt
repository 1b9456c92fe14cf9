/*
 * Adapts the shared audio list to the player queue, with its own row layout and theme color, and
 * highlights the playing item only for a matching source.
 */
package com.lannonex.audio.ui.player.list

import com.lannonex.audio.R
import com.lannonex.audio.ui.audio.adapter.AudioListAdapter
import com.lannonex.base.R as BaseR
import app.facade.AudioPlayerProvider

class PlayerListAdapter(sourceId: String?) : AudioListAdapter(
    R.layout.audio_player_list_item,
    sourceId, true,
    BaseR.color.base_color_theme
) {
    override fun updatePlayingState() {
        val audioPlayerController = AudioPlayerProvider.getProvider().player
        val curAudioSourceId = audioPlayerController.currentSource?.getSourceId()
        val curAudioId = audioPlayerController.mediaData.value?.getMediaId()
        logD("updatePlayingState() this.sourceId:${getSourceId()} sourceId:$curAudioSourceId audioId:$curAudioId")

        // If the player's current source differs from this adapter's, the mark is cleared with
        // null, so no row shows as playing.
        if (curAudioSourceId == getSourceId()) {
            setPlayingAudioIdAndNotify(curAudioId)
        } else {
            setPlayingAudioIdAndNotify(null)
        }
    }


}
