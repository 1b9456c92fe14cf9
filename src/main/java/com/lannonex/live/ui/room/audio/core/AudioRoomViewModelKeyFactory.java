/*
 * Supplies the key string that marks the audio room view model for Hilt, taking it from
 * AudioRoomViewModelKeyModule. The factory holds no state, so create returns the same shared
 * instance each time.
 */
package com.lannonex.live.ui.room.audio.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AudioRoomViewModelKeyFactory implements Factory<String> {
  public static final class InstanceHolder {
    /**
     * The holder class delays building the instance until create first touches it.
     */
    public static final AudioRoomViewModelKeyFactory INSTANCE = new AudioRoomViewModelKeyFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static AudioRoomViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(AudioRoomViewModelModule.AudioRoomViewModelKeyModule.provideViewModelKey());
  }
}
