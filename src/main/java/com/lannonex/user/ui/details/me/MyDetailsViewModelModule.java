/*
 * Registers MyDetailsViewModel with Hilt in two parts. A ViewModel-component map binding is keyed
 * by the class name. An app-wide set entry publishes the same name. The set marks the view model
 * as injectable, and the map supplies its instance for that key.
 */
package com.lannonex.user.ui.details.me;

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
    topLevelClass = MyDetailsViewModel.class
)
public final class MyDetailsViewModelModule {
  private MyDetailsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MyDetailsViewModelBindsModule {
    private MyDetailsViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.details.me.MyDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MyDetailsViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class MyDetailsViewModelKeySetModule {
    private MyDetailsViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Read through MyDetailsViewModelKeySet_Factory.provide(), which adds a null check.
      return "com.lannonex.user.ui.details.me.MyDetailsViewModel";
    }
  }
}
