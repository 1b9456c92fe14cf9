/*
 * Supplies the string key under which AudioRoomMicSeatViewModel is registered. It reads the key
 * from the key-set module and rejects null, and create() hands out one shared, stateless instance.
 */
package com.lannonex.live.ui.room.audio.mic.operate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AudioRoomMicSeatViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static AudioRoomMicSeatViewModelKeyProvider create() {
    // The holder class builds the shared instance through class initialization, when create()
    // first touches it.
    return AudioRoomMicSeatViewModelKeyHolder.INSTANCE;
  }

  public static String provideKey() {
    // This throws if the module method returns null, because a provider method may not yield null
    // here.
    return Preconditions.checkNotNullFromProvides(AudioRoomMicSeatViewModelModule.AudioRoomMicSeatViewModelKeySetModule.provideViewModelKey());
  }

  public static final class AudioRoomMicSeatViewModelKeyHolder {
    public static final AudioRoomMicSeatViewModelKeyProvider INSTANCE = new AudioRoomMicSeatViewModelKeyProvider();

    private AudioRoomMicSeatViewModelKeyHolder() {
    }
  }
}
