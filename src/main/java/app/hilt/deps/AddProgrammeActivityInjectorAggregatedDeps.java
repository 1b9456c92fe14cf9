/*
 * Records for Hilt's aggregation that AddProgrammeActivity's generated injector is an entry point
 * of ActivityComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.lannonex.live.ui.programme.add.AddProgrammeActivity_GeneratedInjector")
public class AddProgrammeActivityInjectorAggregatedDeps {
}
