/*
 * Hands the key-set string from KeySetModule.provide() to Dagger through a stateless factory,
 * shared as one holder-held instance.
 */
package com.lannonex.live.ui.room.base.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomUserDetailsViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static RoomUserDetailsViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String newInstance() {
    // Throws if provide() returns null, which keeps the non-null contract of a provides method.
    return Preconditions.checkNotNullFromProvides(RoomUserDetailsViewModelHiltModules.KeySetModule.provide());
  }

  /**
   * The holder class is initialized the first time create() touches it, and JVM class
   * initialization makes that single instance thread-safe without locks.
   */
  public static final class InstanceHolder {
    public static final RoomUserDetailsViewModelKeySet_Factory INSTANCE = new RoomUserDetailsViewModelKeySet_Factory();

    private InstanceHolder() {}
  }
}
