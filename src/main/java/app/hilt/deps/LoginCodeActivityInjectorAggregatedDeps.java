/*
 * Records for Hilt's aggregation that LoginCodeActivity's generated injector is an entry point of
 * ActivityComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.lannonex.user.ui.login.code.LoginCodeActivity_GeneratedInjector")
public class LoginCodeActivityInjectorAggregatedDeps {
}
