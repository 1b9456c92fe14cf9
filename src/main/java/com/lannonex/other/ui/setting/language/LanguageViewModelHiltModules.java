/*
 * Dagger modules that register LanguageViewModel with Hilt's view model lookup. One module binds
 * the instance into a string-keyed map in the view model component. The other adds the same string
 * to a key set in the singleton component.
 */
package com.lannonex.other.ui.setting.language;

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

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = LanguageViewModel.class
)
public final class LanguageViewModelHiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules and is never
   * instantiated.
   */
  private LanguageViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LanguageViewModelBindingModule {
    private LanguageViewModelBindingModule() {
    }

    /**
     * This map key must match the string in LanguageViewModelKeyModule.provide exactly, since the
     * map entry and the key-set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.other.ui.setting.language.LanguageViewModel")
    @HiltViewModelMap
    public abstract ViewModel provide(LanguageViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class LanguageViewModelKeyModule {
    private LanguageViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.other.ui.setting.language.LanguageViewModel";
    }
  }
}
