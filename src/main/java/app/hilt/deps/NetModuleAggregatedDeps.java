/*
 * Records for Hilt's aggregation that the NetModule module is installed in SingletonComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "app.di.NetModule")
public class NetModuleAggregatedDeps {
}
