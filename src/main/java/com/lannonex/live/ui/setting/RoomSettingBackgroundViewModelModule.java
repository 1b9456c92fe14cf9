/*
 * Registers RoomSettingBackgroundViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, in the view-model component, puts the view model into a map under its class-name
 * string. RoomSettingBackgroundKeySetModule, in the activity-retained component, adds that same
 * string to the key set.
 */
package com.lannonex.live.ui.setting;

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

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = RoomSettingBackgroundViewModel.class
)
public final class RoomSettingBackgroundViewModelModule {
  private RoomSettingBackgroundViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by provide below; if they drift
     * apart, the key set and the map no longer refer to the same entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.live.ui.setting.RoomSettingBackgroundViewModel")
    public abstract ViewModel bindRoomSettingBackgroundViewModel(
        RoomSettingBackgroundViewModel roomSettingBackgroundViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RoomSettingBackgroundKeySetModule {
    private RoomSettingBackgroundKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.live.ui.setting.RoomSettingBackgroundViewModel";
    }
  }
}
