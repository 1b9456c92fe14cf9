/*
 * Registers AudioRoomViewModel with Hilt in two parts that must agree. The key module adds the
 * view model's fully qualified class name to the app-wide key set, and the binding module maps
 * that same name to the view model in ViewModelComponent. A requested view model class is looked
 * up by name in both, so the two strings must match each other and the class name.
 */
package com.lannonex.live.ui.room.audio.core;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = AudioRoomViewModel.class
)
public final class AudioRoomViewModelModule {
  private AudioRoomViewModelModule() {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class AudioRoomViewModelKeyModule {
    private AudioRoomViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the @StringKey on bindViewModel below and the view model's fully qualified
      // class name.
      return "com.lannonex.live.ui.room.audio.core.AudioRoomViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AudioRoomViewModelBindingModule {
    private AudioRoomViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.room.audio.core.AudioRoomViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AudioRoomViewModel viewModel);
  }
}
