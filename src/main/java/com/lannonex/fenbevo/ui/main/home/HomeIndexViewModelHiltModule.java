/*
 * Registers HomeIndexViewModel for Hilt's view model lookup in two halves. BindsModule maps the
 * view model into the ViewModelComponent under its class-name string. ViewModelKeyModule adds the
 * same string to the singleton-level key set. The two literals must stay identical, so both need
 * updating if the class is renamed or moved to another package.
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
    topLevelClass = HomeIndexViewModel.class
)
public final class HomeIndexViewModelHiltModule {
  /**
   * Private constructor: the outer class is only a container for the two nested modules.
   */
  private HomeIndexViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.fenbevo.ui.main.home.HomeIndexViewModel")
    public abstract ViewModel bindHomeIndexViewModel(HomeIndexViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideHomeIndexViewModelKey() {
      return "com.lannonex.fenbevo.ui.main.home.HomeIndexViewModel";
    }
  }
}
