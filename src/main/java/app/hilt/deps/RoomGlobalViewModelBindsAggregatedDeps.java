/*
 * Records for Hilt's aggregation that RoomGlobalViewModel's BindsModule is installed in
 * ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.lannonex.live.ui.room.base.core.RoomGlobalViewModel_HiltModules.BindsModule")
public class RoomGlobalViewModelBindsAggregatedDeps {
}
