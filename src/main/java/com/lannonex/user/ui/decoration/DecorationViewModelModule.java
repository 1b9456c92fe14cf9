/*
 * Registers DecorationViewModel with Hilt in two halves. One is a ViewModel-scoped map binding
 * keyed by the class name. The other is an app-wide set entry carrying the same name. The set
 * tells Hilt which keys are injectable, and the map supplies the instance for a key.
 */
package com.lannonex.user.ui.decoration;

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
    topLevelClass = DecorationViewModel.class
)
public final class DecorationViewModelModule {
  private DecorationViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class DecorationViewModelBindsModule {
    private DecorationViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.decoration.DecorationViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DecorationViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class DecorationViewModelKeySetModule {
    private DecorationViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Feeds the singleton key set that DecorationViewModelKeySet_Factory reads through its
      // provide() call.
      return "com.lannonex.user.ui.decoration.DecorationViewModel";
    }
  }
}
