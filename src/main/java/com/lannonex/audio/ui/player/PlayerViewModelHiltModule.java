/*
 * Registers PlayerViewModel for view model lookup in two halves. A ViewModelComponent module binds
 * the instance into a ViewModel map under its class name, and a SingletonComponent module adds
 * that same name to a string key set. The two string literals are identical, so the key set entry
 * names the map entry.
 */
package com.lannonex.audio.ui.player;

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
    topLevelClass = PlayerViewModel.class
)
public final class PlayerViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PlayerViewModelBindingModule {
    private PlayerViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.audio.ui.player.PlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PlayerViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class PlayerViewModelKeySetModule {
    private PlayerViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.audio.ui.player.PlayerViewModel";
    }
  }

  private PlayerViewModelHiltModule() {
  }
}
