/*
 * Registers RoomMessageViewModel with Hilt in two halves. One is a ViewModel-component binding
 * into the ViewModel map, and the other is an activity-retained key-set entry. Both use the
 * class's fully qualified name.
 */
package com.lannonex.live.ui.room.base.message.input;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = RoomMessageViewModel.class
)
public final class RoomMessageViewModelModule {
  private RoomMessageViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RoomMessageViewModelBindsModule {
    private RoomMessageViewModelBindsModule() {
    }

    /**
     * Maps the key to the injected RoomMessageViewModel. The key must equal the string in
     * provideKey below, or Hilt's factory will not find the ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.room.base.message.input.RoomMessageViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RoomMessageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RoomMessageViewModelKeySetModule {
    private RoomMessageViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // If the class is renamed or moved, update this string and the map key above together.
      return "com.lannonex.live.ui.room.base.message.input.RoomMessageViewModel";
    }
  }
}
