/*
 * Records for Hilt's aggregation that GiveawayViewModel's KeyModule is installed in
 * ActivityRetainedComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.lannonex.live.ui.giveaway.GiveawayViewModel_HiltModules.KeyModule")
public class GiveawayViewModelKeyAggregatedDeps {
}
