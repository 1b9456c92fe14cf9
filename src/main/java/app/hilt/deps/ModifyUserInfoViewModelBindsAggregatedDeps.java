/*
 * Records for Hilt's aggregation that ModifyUserInfoViewModel's BindsModule is installed in
 * ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.lannonex.user.ui.info.modify.ModifyUserInfoViewModel_HiltModules.BindsModule")
public class ModifyUserInfoViewModelBindsAggregatedDeps {
}
