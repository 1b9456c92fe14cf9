/*
 * Records for Hilt's aggregation that Hilt's own ViewModel factory wrapper module is installed in
 * ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule")
public class HiltViewModelFactoryAggregatedDeps {
}
