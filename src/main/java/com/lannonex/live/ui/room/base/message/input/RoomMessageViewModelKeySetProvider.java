/*
 * Supplies the RoomMessageViewModel key to Hilt's ViewModel key set by delegating to
 * RoomMessageViewModelKeySetModule.provideKey and rejecting a null result.
 */
package com.lannonex.live.ui.room.base.message.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomMessageViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static RoomMessageViewModelKeySetProvider create() {
    // The factory holds no state, so every create() returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomMessageViewModelModule.RoomMessageViewModelKeySetModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which is the first create() call.
     */
    public static final RoomMessageViewModelKeySetProvider INSTANCE = new RoomMessageViewModelKeySetProvider();

    private InstanceHolder() {
    }
  }
}
