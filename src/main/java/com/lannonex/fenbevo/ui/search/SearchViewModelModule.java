/*
 * Registers SearchViewModel with Hilt in two parts. A ViewModelComponent module binds it into the
 * HiltViewModelMap under its fully qualified class name. A SingletonComponent module adds the same
 * name to the HiltViewModelMap key set. Both strings must match, because the key set names which
 * classes Hilt resolves from the map.
 */
package com.lannonex.fenbevo.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModelModule {
  private SearchViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SearchViewModelBindsModule {
    private SearchViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.fenbevo.ui.search.SearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class SearchViewModelKeySetModule {
    private SearchViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey(
        ) {
      // Must equal the @StringKey in the binds module, or the key set and the map fall out of step
      // for this ViewModel.
      return "com.lannonex.fenbevo.ui.search.SearchViewModel";
    }
  }
}
