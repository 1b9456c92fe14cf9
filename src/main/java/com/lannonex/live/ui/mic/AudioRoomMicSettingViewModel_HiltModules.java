/*
 * Registers AudioRoomMicSettingViewModel with Hilt's view model factory in two halves. A
 * singleton-level key-set entry names the class, and a view-model-level map binding links the same
 * string key to the injected instance. Both strings must equal the class's fully qualified name,
 * or the factory finds no binding.
 */
package com.lannonex.live.ui.mic;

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
 * The Hilt Modules for {@link AudioRoomMicSettingViewModel}.
 */
@OriginatingElement(
    topLevelClass = AudioRoomMicSettingViewModel.class
)
public final class AudioRoomMicSettingViewModel_HiltModules {
  /**
   * Holder only, never instantiated.
   */
  private AudioRoomMicSettingViewModel_HiltModules() {}

  /**
   * Adds this view model's key to the singleton-level set that tells the Hilt factory it may build
   * it.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey of BindsModule.
      return "com.lannonex.live.ui.mic.AudioRoomMicSettingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.mic.AudioRoomMicSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AudioRoomMicSettingViewModel vm);
  }
}
