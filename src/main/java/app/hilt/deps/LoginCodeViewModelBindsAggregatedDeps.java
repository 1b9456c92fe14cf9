/*
 * Records for Hilt's aggregation that LoginCodeViewModel's BindsModule is installed in
 * ViewModelComponent.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.lannonex.user.ui.login.code.LoginCodeViewModel_HiltModules.BindsModule")
public class LoginCodeViewModelBindsAggregatedDeps {
}
