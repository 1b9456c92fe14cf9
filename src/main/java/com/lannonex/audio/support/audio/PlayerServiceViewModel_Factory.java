/*
 * Creates PlayerServiceViewModel through its no-argument constructor, and get returns a new
 * instance on each call. create hands out the single shared factory from InstanceHolder, which is
 * built when that holder class is first accessed.
 */
package com.lannonex.audio.support.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerServiceViewModel_Factory implements Factory<PlayerServiceViewModel> {
  @Override
  public PlayerServiceViewModel get() {
    return newInstance();
  }

  public static PlayerServiceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerServiceViewModel newInstance() {
    return new PlayerServiceViewModel();
  }

  public static final class InstanceHolder {
    public static final PlayerServiceViewModel_Factory INSTANCE = new PlayerServiceViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
