/*
 * Registers DecorationListViewModel with Hilt through two nested modules. A ViewModel-component
 * map binding is keyed by the class name. A singleton-component set entry publishes the same name.
 * The key set marks the view model as injectable, and the map provides the instance for that key.
 */
package com.lannonex.user.ui.decoration.core;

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
    topLevelClass = DecorationListViewModel.class
)
public final class DecorationListViewModelModule {
  private DecorationListViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class DecorationListViewModelBindsModule {
    private DecorationListViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.decoration.core.DecorationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DecorationListViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class DecorationListViewModelKeySetModule {
    private DecorationListViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Read by DecorationListViewModelKeySet_Factory.provide(), which wraps it in a null check.
      return "com.lannonex.user.ui.decoration.core.DecorationListViewModel";
    }
  }
}
