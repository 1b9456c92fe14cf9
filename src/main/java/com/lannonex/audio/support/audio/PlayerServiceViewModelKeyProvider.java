/*
 * Supplies the PlayerServiceViewModel key string by delegating to
 * PlayerServiceViewModelModule.ViewModelKeyModule.provideViewModelKey. The factory keeps no state,
 * so create always returns the one instance held in InstanceHolder.
 */
package com.lannonex.audio.support.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerServiceViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PlayerServiceViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the provides method returns null, instead of letting a
    // null key reach the key set.
    return Preconditions.checkNotNullFromProvides(PlayerServiceViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final PlayerServiceViewModelKeyProvider INSTANCE = new PlayerServiceViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}
