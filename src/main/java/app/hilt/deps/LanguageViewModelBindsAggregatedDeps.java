/*
 * Records for Hilt's aggregation that LanguageViewModel's BindsModule is installed in
 * ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.lannonex.other.ui.setting.language.LanguageViewModel_HiltModules.BindsModule")
public class LanguageViewModelBindsAggregatedDeps {
}
