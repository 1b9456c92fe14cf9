/*
 * Records for Hilt's aggregation that the KeyModule nested in
 * StrangerConversationListViewModel_HiltModules is installed in ActivityRetainedComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.lannonex.message.ui.stranger.StrangerConversationListViewModel_HiltModules.KeyModule")
public class StrangerConversationListViewModelKeyAggregatedDeps {
}
