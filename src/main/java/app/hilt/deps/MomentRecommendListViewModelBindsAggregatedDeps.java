/*
 * Records for Hilt's aggregation that the BindsModule nested in
 * MomentRecommendListViewModel_HiltModules is installed in ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.lannonex.moment.ui.index.recommend.MomentRecommendListViewModel_HiltModules.BindsModule")
public class MomentRecommendListViewModelBindsAggregatedDeps {
}
