/*
 * Registers RoomUserDetailsViewModel with Hilt's ViewModel support in two halves that share one
 * class-name string. KeySetModule adds that name to an application-wide set of ViewModels Hilt may
 * build. BindsModule maps the same name to the ViewModel inside the ViewModel component.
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
 * The Hilt Modules for {@link RoomUserDetailsViewModel}.
 */
@OriginatingElement(
    topLevelClass = RoomUserDetailsViewModel.class
)
public final class RoomUserDetailsViewModelHiltModules {
  private RoomUserDetailsViewModelHiltModules() {}

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, because the set entry and the map entry
      // are matched by this string.
      return "com.lannonex.live.ui.room.base.user.RoomUserDetailsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.room.base.user.RoomUserDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RoomUserDetailsViewModel vm);
  }
}
