/*
 * Registers HomeViewModel for Hilt's view model lookup. BindsModule puts the view model into the
 * ViewModelComponent map keyed by its class-name string. ViewModelKeyModule contributes the same
 * string to the singleton-level key set. Both literals name the same class and must be kept in
 * step when it is renamed or moved.
 */
package com.lannonex.fenbevo.ui.main.home;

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
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModelHiltModule {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never created.
   */
  private HomeViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.fenbevo.ui.main.home.HomeViewModel")
    public abstract ViewModel bindHomeViewModel(HomeViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideHomeViewModelKey() {
      return "com.lannonex.fenbevo.ui.main.home.HomeViewModel";
    }
  }
}
