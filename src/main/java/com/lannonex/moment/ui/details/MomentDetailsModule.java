/*
 * Registers MomentDetailsModel with Hilt's view model lookup in two parts. KeySetModule, installed
 * in ActivityRetainedComponent, adds the class name to the key set. BindingModule, installed in
 * ViewModelComponent, maps the same name to the model as a ViewModel. Both string literals must
 * match exactly for the key to reach the binding.
 */
package com.lannonex.moment.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = MomentDetailsModel.class
)
public final class MomentDetailsModule {
  /**
   * Only the nested modules are used; the outer class is never instantiated.
   */
  private MomentDetailsModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    /**
     * Provides the key under which {@link BindingModule} binds the view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.moment.ui.details.MomentDetailsModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() {
    }

    /**
     * Dagger supplies the injected MomentDetailsModel itself as the map value under the string
     * key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.moment.ui.details.MomentDetailsModel")
    public abstract ViewModel bindViewModel(MomentDetailsModel viewModel);
  }
}
