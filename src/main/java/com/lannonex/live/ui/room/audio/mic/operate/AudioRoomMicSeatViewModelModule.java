/*
 * Registers AudioRoomMicSeatViewModel with Hilt's view model lookup through two nested modules.
 * One binds the class into a ViewModel map in the ViewModel component, keyed by its fully
 * qualified name. The other adds the same name to a key set in the activity-retained component.
 * The two strings must match, because the key set lists which classes are looked up in that map.
 */
package com.lannonex.live.ui.room.audio.mic.operate;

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
    topLevelClass = AudioRoomMicSeatViewModel.class
)
public final class AudioRoomMicSeatViewModelModule {
  /**
   * The private constructor means the outer class only groups the nested modules and is never
   * instantiated.
   */
  private AudioRoomMicSeatViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AudioRoomMicSeatViewModelBindsModule {
    private AudioRoomMicSeatViewModelBindsModule() {
    }

    /**
     * Maps the key to the AudioRoomMicSeatViewModel binding, which the factory in this package
     * builds from a RoomRepository.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AudioRoomMicSeatViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AudioRoomMicSeatViewModelKeySetModule {
    private AudioRoomMicSeatViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string must stay identical to the @StringKey above; a mismatch would leave the key
      // set and the map naming different entries.
      return "com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatViewModel";
    }
  }
}
