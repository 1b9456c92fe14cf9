/*
 * Hands out RoomRepositoryProvider objects that need no dependencies; one shared factory serves
 * every caller, while each get() builds a new provider.
 */
package com.lannonex.live.data.repository.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is recorded only as metadata; this class itself never reuses an instance.
 */
@ScopeMetadata("com.lannonex.live.support.room.RoomScope")
@QualifierMetadata
@DaggerGenerated
public final class RoomLocalSourceFactory implements Factory<RoomRepositoryProvider> {
  @Override
  public RoomRepositoryProvider get() {
    return newInstance();
  }

  public static RoomLocalSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomRepositoryProvider newInstance() {
    return new RoomRepositoryProvider();
  }

  /**
   * Keeping the instance in a nested class delays its creation until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final RoomLocalSourceFactory INSTANCE = new RoomLocalSourceFactory();

    private InstanceHolder() {
    }
  }
}
