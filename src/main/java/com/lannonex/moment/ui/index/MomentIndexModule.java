/*
 * Registers MomentIndexViewModel with Hilt's ViewModel support under one string key used twice.
 * BindingModule, in the ViewModel component, binds the view model into the keyed ViewModel map.
 * KeySetModule, in the singleton component, contributes the same key to the set that tells Hilt
 * which ViewModels it creates. The two strings must match, or the view model cannot be found.
 */
package com.lannonex.moment.ui.index;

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
    topLevelClass = MomentIndexViewModel.class
)
public final class MomentIndexModule {
  private MomentIndexModule() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() {}

    @Binds
    @IntoMap
    @StringKey("com.lannonex.moment.ui.index.MomentIndexViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindMomentIndexViewModel(MomentIndexViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideMomentIndexKey() {
      return "com.lannonex.moment.ui.index.MomentIndexViewModel";
    }
  }
}
