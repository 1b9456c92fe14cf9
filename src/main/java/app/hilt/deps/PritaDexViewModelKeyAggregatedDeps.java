package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs the PritaDex KeyModule into ActivityRetainedComponent for ViewModel lookup.
 */
@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.lannonex.moment.ui.topic.square.square.PritaDexViewModel_HiltModules.KeyModule")
public class PritaDexViewModelKeyAggregatedDeps {
}
