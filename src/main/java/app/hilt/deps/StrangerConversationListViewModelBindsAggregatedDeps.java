/*
 * Records for Hilt's aggregation that the BindsModule nested in
 * StrangerConversationListViewModel_HiltModules is installed in ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.lannonex.message.ui.stranger.StrangerConversationListViewModel_HiltModules.BindsModule")
public class StrangerConversationListViewModelBindsAggregatedDeps {
}
