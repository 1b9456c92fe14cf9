/*
 * Returns the PlayerCommentViewModel key string through a stateless Factory. get and provideKey
 * both read the key module's provideViewModelKey, and create always hands out the single instance
 * that SingletonHolder builds when it first loads.
 */
package com.lannonex.audio.ui.player.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerCommentViewModelKeyFactory implements Factory<String> {
  public static final class SingletonHolder {
    public static final PlayerCommentViewModelKeyFactory INSTANCE = new PlayerCommentViewModelKeyFactory();

    private SingletonHolder() {
    }
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static PlayerCommentViewModelKeyFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if provideViewModelKey ever returns null, rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(PlayerCommentViewModelHiltModule.PlayerCommentViewModelKeySetModule.provideViewModelKey());
  }
}
