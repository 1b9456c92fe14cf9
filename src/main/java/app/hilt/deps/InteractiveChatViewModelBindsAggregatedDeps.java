/*
 * Records for Hilt's aggregation that InteractiveChatViewModel's BindsModule is installed in
 * ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.lannonex.message.ui.chat.interactive.InteractiveChatViewModel_HiltModules.BindsModule")
public class InteractiveChatViewModelBindsAggregatedDeps {
}
