/*
 * Records for Hilt's aggregation that DecorationActivity's generated injector is an entry point of
 * ActivityComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.lannonex.user.ui.decoration.DecorationActivity_GeneratedInjector")
public class DecorationActivityInjectorAggregatedDeps {
}
