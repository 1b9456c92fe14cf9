/*
 * Supplies the RoomMemberManageViewModel key string to the dependency graph by calling the static
 * provider in the key-set module.
 */
package com.lannonex.live.ui.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomMemberManageViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static RoomMemberManageViewModelKeyFactory create() {
    // The holder class gives one lazily created shared instance; the factory has no state, so one
    // instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws NullPointerException if the provider returns null; the constant literal it returns
    // rules this out.
    return Preconditions.checkNotNullFromProvides(RoomMemberManageViewModelModule.RoomMemberManageViewModelKeySetModule.provideRoomMemberManageViewModelKey());
  }

  public static final class InstanceHolder {
    public static final RoomMemberManageViewModelKeyFactory INSTANCE = new RoomMemberManageViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}
