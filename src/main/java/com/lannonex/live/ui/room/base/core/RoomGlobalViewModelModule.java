/*
 * Connects RoomGlobalViewModel to Hilt's view model lookup. A ViewModel-component module binds it
 * into a ViewModel map under its fully qualified class name, and an activity-retained module adds
 * the same name to the key set. Both strings must agree for the lookup to find the entry.
 */
package com.lannonex.live.ui.room.base.core;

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
    topLevelClass = RoomGlobalViewModel.class
)
public final class RoomGlobalViewModelModule {
  private RoomGlobalViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RoomGlobalViewModelBindsModule {
    private RoomGlobalViewModelBindsModule() {
    }

    /**
     * The map value is the RoomGlobalViewModel binding, which the factory in this package builds
     * from a RoomRepository and a RoomComponentBuilder.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.room.base.core.RoomGlobalViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RoomGlobalViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RoomGlobalViewModelKeySetModule {
    private RoomGlobalViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string must match the @StringKey on bindViewModel exactly.
      return "com.lannonex.live.ui.room.base.core.RoomGlobalViewModel";
    }
  }
}
