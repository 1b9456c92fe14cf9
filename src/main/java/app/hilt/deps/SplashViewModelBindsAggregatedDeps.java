/*
 * Records for Hilt's aggregation that SplashViewModel's BindsModule is installed in
 * ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.lannonex.fenbevo.ui.splash.SplashViewModel_HiltModules.BindsModule")
public class SplashViewModelBindsAggregatedDeps {
}
