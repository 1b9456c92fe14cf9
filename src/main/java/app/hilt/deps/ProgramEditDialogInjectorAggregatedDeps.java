/*
 * Records for Hilt's aggregation that ProgramEditDialogFragment's generated injector is an entry
 * point of FragmentComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lannonex.live.ui.programme.edit.ProgramEditDialogFragment_GeneratedInjector")
public class ProgramEditDialogInjectorAggregatedDeps {
}
