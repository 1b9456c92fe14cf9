/*
 * Dagger factory for the RedPacketViewModel key string in Hilt's view model key set. It carries no
 * state, so create() returns the one instance kept in SingletonHolder, and get() delegates to
 * provideKey().
 */
package com.lannonex.live.ui.redpacket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedPacketViewModelKeyFactory implements Factory<String> {
  public static final class SingletonHolder {
    public static final RedPacketViewModelKeyFactory INSTANCE = new RedPacketViewModelKeyFactory();

    private SingletonHolder() {
    }
  }

  public static RedPacketViewModelKeyFactory create() {
    return RedPacketViewModelKeyFactory.SingletonHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if the module's provide method yields null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(RedPacketViewModelHiltModules.RedPacketViewModelKeyModule.provide());
  }

  @Override
  public String get() {
    return provideKey();
  }
}
