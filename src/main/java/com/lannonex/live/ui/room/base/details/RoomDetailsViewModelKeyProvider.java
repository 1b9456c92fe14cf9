/*
 * Supplies the RoomDetailsViewModel key string to Dagger's key-set multibinding by delegating to
 * the module's static provide() and rejecting a null result.
 */
package com.lannonex.live.ui.room.base.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomDetailsViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Returns the one shared instance from the nested holder class, which the JVM initialises lazily
   * on first access; the factory keeps no state, so one instance serves every caller.
   */
  public static RoomDetailsViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(RoomDetailsViewModelHiltModule.RoomDetailsViewModelKeySetModule.provide());
  }

  public static final class InstanceHolder {
    public static final RoomDetailsViewModelKeyProvider INSTANCE = new RoomDetailsViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}
