/*
 * Dagger factory that supplies the room-setting view model's name to Hilt's view-model key set.
 * Both get() and the static provideKeySet() call the module's provideKey(), and callers share one
 * instance that the holder class creates on first use.
 */
package com.lannonex.live.ui.messageboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomSettingKeyProvider implements dagger.internal.Factory<String> {
  /**
   * Holder class whose static field is initialized only when getInstance() first runs, and class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final RoomSettingKeyProvider INSTANCE = new RoomSettingKeyProvider();

    private InstanceHolder() {
    }
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static RoomSettingKeyProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if provideKey() returns null.
    return Preconditions.checkNotNullFromProvides(MessageBoardRoomSettingViewModelModule.RoomSettingKeySetModule.provideKey());
  }
}
