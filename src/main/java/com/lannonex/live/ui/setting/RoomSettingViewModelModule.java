/*
 * Hooks RoomSettingViewModel into Hilt's view-model lookup. BindsModule, in the view-model
 * component, binds the view model into a map keyed by its class-name string.
 * RoomSettingKeySetModule, in the activity-retained component, contributes the same string to the
 * key set.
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
    topLevelClass = RoomSettingViewModel.class
)
public final class RoomSettingViewModelModule {
  private RoomSettingViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string returned by RoomSettingKeySetModule.provide must be identical,
     * or the two registrations name different entries.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.live.ui.setting.RoomSettingViewModel")
    public abstract ViewModel bindRoomSettingViewModel(
        RoomSettingViewModel roomSettingViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RoomSettingKeySetModule {
    private RoomSettingKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.live.ui.setting.RoomSettingViewModel";
    }
  }
}
