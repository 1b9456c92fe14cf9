/*
 * Records for Hilt's aggregation that App's generated injector is an entry point of
 * SingletonComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.lannonex.fenbevo.App_GeneratedInjector")
public class AppInjectorAggregatedDeps {
}
