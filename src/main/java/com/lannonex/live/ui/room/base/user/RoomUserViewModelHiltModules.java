/*
 * Registers RoomUserViewModel with Hilt's ViewModel support under a single class-name key.
 * KeySetModule puts the name into the application-wide key set, and BindsModule maps it to the
 * ViewModel inside the ViewModel component.
 */
package com.lannonex.live.ui.room.base.user;

import androidx.lifecycle.ViewModel;

import dagger.hilt.components.SingletonComponent;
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

/**
 * The Hilt Modules for {@link RoomUserViewModel}.
 */
@OriginatingElement(
    topLevelClass = RoomUserViewModel.class
)
public final class RoomUserViewModelHiltModules {
  private RoomUserViewModelHiltModules() {}

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, because both entries are matched by this
      // string.
      return "com.lannonex.live.ui.room.base.user.RoomUserViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.room.base.user.RoomUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RoomUserViewModel vm);
  }
}
