/*
 * Provides the map key string for RoomGlobalViewModel by delegating to the key-set module and
 * null-checking the result. One shared instance serves every create() call.
 */
package com.lannonex.live.ui.room.base.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomGlobalViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static RoomGlobalViewModelKeyProvider create() {
    // Returns the same holder instance each time; the class keeps no state, so one instance is
    // enough.
    return RoomGlobalViewModelKeyHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(RoomGlobalViewModelModule.RoomGlobalViewModelKeySetModule.provideViewModelKey());
  }

  public static final class RoomGlobalViewModelKeyHolder {
    public static final RoomGlobalViewModelKeyProvider INSTANCE = new RoomGlobalViewModelKeyProvider();

    private RoomGlobalViewModelKeyHolder() {
    }
  }
}
