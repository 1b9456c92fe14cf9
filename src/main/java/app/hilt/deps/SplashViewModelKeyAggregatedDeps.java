/*
 * Records for Hilt's aggregation that SplashViewModel's KeyModule is installed in
 * ActivityRetainedComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.lannonex.fenbevo.ui.splash.SplashViewModel_HiltModules.KeyModule")
public class SplashViewModelKeyAggregatedDeps {
}
