/*
 * Records for Hilt's aggregation that the BindsModule nested in
 * AudioRoomMicSeatViewModel_HiltModules is installed in ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatViewModel_HiltModules.BindsModule")
public class AudioRoomMicSeatViewModelBindsAggregatedDeps {
}
