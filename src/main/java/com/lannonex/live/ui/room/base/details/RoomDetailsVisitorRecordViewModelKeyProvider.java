/*
 * Provides the RoomDetailsVisitorRecordViewModel key string to Dagger's key-set multibinding;
 * get() and provideKeySet() both end in the module's static provide(), whose result is checked for
 * null.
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
public final class RoomDetailsVisitorRecordViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Hands out the single instance from the nested holder class, created lazily by the JVM on first
   * access; since the factory holds no fields, one instance serves every caller.
   */
  public static RoomDetailsVisitorRecordViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(RoomDetailsVisitorRecordViewModelHiltModule.RoomDetailsVisitorRecordViewModelKeySetModule.provide());
  }

  public static final class InstanceHolder {
    public static final RoomDetailsVisitorRecordViewModelKeyProvider INSTANCE = new RoomDetailsVisitorRecordViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}
