/*
 * Records for Hilt's aggregation that the AppModule module is installed in SingletonComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "app.fenbevo.di.AppModule")
public class AppModuleAggregatedDeps {
}
