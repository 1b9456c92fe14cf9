/*
 * Records for Hilt's aggregation that UserMomentListFragment's generated injector is an entry
 * point of FragmentComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lannonex.moment.ui.user.UserMomentListFragment_GeneratedInjector")
public class UserMomentListFragmentInjectorAggregatedDeps {
}
