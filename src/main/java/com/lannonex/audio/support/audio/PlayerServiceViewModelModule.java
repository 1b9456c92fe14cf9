/*
 * Registers PlayerServiceViewModel with Hilt's ViewModel lookup in two halves.
 * ViewModelBindsModule puts the instance into a string-keyed ViewModel map in the ViewModel
 * component. ViewModelKeyModule adds the same class-name string to a key set in the
 * activity-retained component.
 */
package com.lannonex.audio.support.audio;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = PlayerServiceViewModel.class)
public final class PlayerServiceViewModelModule {
  private PlayerServiceViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.audio.support.audio.PlayerServiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PlayerServiceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay identical to the StringKey on bindViewModel, because both strings name the same
      // entry in the map and in the key set.
      return "com.lannonex.audio.support.audio.PlayerServiceViewModel";
    }
  }
}
