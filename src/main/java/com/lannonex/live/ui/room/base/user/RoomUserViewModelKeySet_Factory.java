/*
 * Supplies the RoomUserViewModel key-set string to Dagger through a stateless factory, shared as
 * one holder-held instance.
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
public final class RoomUserViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static RoomUserViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String newInstance() {
    // A null from provide() throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(RoomUserViewModelHiltModules.KeySetModule.provide());
  }

  /**
   * Created on the first create() call; class initialization ensures every caller sees the same
   * factory.
   */
  public static final class InstanceHolder {
    public static final RoomUserViewModelKeySet_Factory INSTANCE = new RoomUserViewModelKeySet_Factory();

    private InstanceHolder() {}
  }
}
