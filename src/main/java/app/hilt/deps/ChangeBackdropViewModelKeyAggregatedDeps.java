/*
 * Records for Hilt's aggregation that ChangeBackdropViewModel's KeyModule is installed in
 * ActivityRetainedComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.lannonex.user.ui.cover.backdrop.ChangeBackdropViewModel_HiltModules.KeyModule")
public class ChangeBackdropViewModelKeyAggregatedDeps {
}
