/*
 * Registers RoomMenuViewModel with Hilt in two halves. One is a ViewModel-component binding into
 * the ViewModel map, and the other is an activity-retained key-set entry. Both use the class's
 * fully qualified name.
 */
package com.lannonex.live.ui.room.base.menu;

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
    topLevelClass = RoomMenuViewModel.class
)
public final class RoomMenuViewModelModule {
  private RoomMenuViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RoomMenuViewModelBindsModule {
    private RoomMenuViewModelBindsModule() {
    }

    /**
     * Maps the key to the injected RoomMenuViewModel. The key must equal the string in provideKey
     * below, or Hilt's factory will not find the ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.room.base.menu.RoomMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RoomMenuViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RoomMenuViewModelKeySetModule {
    private RoomMenuViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // If the class is renamed or moved, update this string and the map key above together.
      return "com.lannonex.live.ui.room.base.menu.RoomMenuViewModel";
    }
  }
}
