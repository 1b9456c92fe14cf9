/*
 * Records for Hilt's aggregation that the LiveSingletonBindModule module is installed in
 * SingletonComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.lannonex.live.di.LiveSingletonBindModule")
public class LiveSingletonBindAggregatedDeps {
}
