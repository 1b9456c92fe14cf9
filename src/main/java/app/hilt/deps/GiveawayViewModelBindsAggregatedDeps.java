/*
 * Records for Hilt's aggregation that GiveawayViewModel's BindsModule is installed in
 * ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.lannonex.live.ui.giveaway.GiveawayViewModel_HiltModules.BindsModule")
public class GiveawayViewModelBindsAggregatedDeps {
}
