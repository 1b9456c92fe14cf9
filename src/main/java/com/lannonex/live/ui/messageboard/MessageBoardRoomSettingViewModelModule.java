/*
 * Registers the room-setting view model with Hilt through two nested modules that share one fully
 * qualified name. One adds the view model to Hilt's view-model map in ViewModelComponent. The
 * other adds the name to the key set in ActivityRetainedComponent, which Hilt's factory consults
 * before it builds a requested class.
 */
package com.lannonex.live.ui.messageboard;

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
    topLevelClass = MessageBoardRoomSettingViewModel.class
)
public final class MessageBoardRoomSettingViewModelModule {
  /**
   * Private constructor: the outer class exists only to hold the two nested modules.
   */
  private MessageBoardRoomSettingViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RoomSettingBindsModule {
    private RoomSettingBindsModule() {
    }

    /**
     * This map key and the string returned by provideKey() must be identical; otherwise the
     * binding exists but the factory treats the class as unknown.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.messageboard.MessageBoardRoomSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MessageBoardRoomSettingViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RoomSettingKeySetModule {
    private RoomSettingKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Matches the @StringKey above; RoomSettingKeyProvider returns this value.
      return "com.lannonex.live.ui.messageboard.MessageBoardRoomSettingViewModel";
    }
  }
}
