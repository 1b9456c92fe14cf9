/*
 * Dagger factory for the RoomRankViewModel key string in Hilt's view model key set. It holds no
 * state, so create() returns one shared instance from SingletonHolder, and get() delegates to
 * provideKey().
 */
package com.lannonex.live.ui.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomRankViewModelKeyFactory implements Factory<String> {
  public static final class SingletonHolder {
    public static final RoomRankViewModelKeyFactory INSTANCE = new RoomRankViewModelKeyFactory();

    private SingletonHolder() {
    }
  }

  public static RoomRankViewModelKeyFactory create() {
    return RoomRankViewModelKeyFactory.SingletonHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if the module's provide method returns null, instead of passing null into the set.
    return Preconditions.checkNotNullFromProvides(RoomRankViewModelHiltModules.RoomRankViewModelKeyModule.provide());
  }

  @Override
  public String get() {
    return provideKey();
  }
}
