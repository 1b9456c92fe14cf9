/*
 * Records for Hilt's aggregation that the SingletonBindModule module is installed in
 * SingletonComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.lannonex.base.di.SingletonBindModule")
public class SingletonBindModuleAggregatedDeps {
}
