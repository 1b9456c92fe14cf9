/*
 * Supplies the PlayerViewModel key string through a stateless Factory. get and provideKey both
 * read the key module's provideViewModelKey, and create always returns the one instance held by
 * SingletonHolder, which is built when that holder class is first loaded.
 */
package com.lannonex.audio.ui.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerViewModelKeyFactory implements Factory<String> {
  public static final class SingletonHolder {
    public static final PlayerViewModelKeyFactory INSTANCE = new PlayerViewModelKeyFactory();

    private SingletonHolder() {
    }
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static PlayerViewModelKeyFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the provider method returns null rather than passing null
    // on.
    return Preconditions.checkNotNullFromProvides(PlayerViewModelHiltModule.PlayerViewModelKeySetModule.provideViewModelKey());
  }
}
