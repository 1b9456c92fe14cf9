/*
 * Records for Hilt's aggregation that InteractiveChatViewModel's KeyModule is installed in
 * ActivityRetainedComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.lannonex.message.ui.chat.interactive.InteractiveChatViewModel_HiltModules.KeyModule")
public class InteractiveChatViewModelKeyAggregatedDeps {
}
