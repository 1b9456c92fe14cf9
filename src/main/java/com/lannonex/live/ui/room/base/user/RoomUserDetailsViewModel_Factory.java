/*
 * Builds RoomUserDetailsViewModel with its no-argument constructor. Since the factory holds no
 * state, create() returns one shared instance.
 */
package com.lannonex.live.ui.room.base.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomUserDetailsViewModel_Factory implements Factory<RoomUserDetailsViewModel> {
  @Override
  public RoomUserDetailsViewModel get() {
    return newInstance();
  }

  public static RoomUserDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new ViewModel on every call.
   */
  public static RoomUserDetailsViewModel newInstance() {
    return new RoomUserDetailsViewModel();
  }

  public static final class InstanceHolder {
    public static final RoomUserDetailsViewModel_Factory INSTANCE = new RoomUserDetailsViewModel_Factory();

    private InstanceHolder() {}
  }
}
