/*
 * Records for Hilt's aggregation that the KeyModule nested in
 * AudioRoomMicSeatViewModel_HiltModules is installed in ActivityRetainedComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatViewModel_HiltModules.KeyModule")
public class AudioRoomMicSeatViewModelKeyAggregatedDeps {
}
