/*
 * Records for Hilt's aggregation that LanguageActivity's generated injector is an entry point of
 * ActivityComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.lannonex.other.ui.setting.language.LanguageActivity_GeneratedInjector")
public class LanguageActivityInjectorAggregatedDeps {
}
