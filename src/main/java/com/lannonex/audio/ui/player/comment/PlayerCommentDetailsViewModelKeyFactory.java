/*
 * Provides the PlayerCommentDetailsViewModel key string through a stateless Factory. get delegates
 * to provideKey, which reads the key module's provideViewModelKey. create always returns the
 * single instance held in SingletonHolder, created when that holder class first loads.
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
public final class PlayerCommentDetailsViewModelKeyFactory implements Factory<String> {
  public static final class SingletonHolder {
    public static final PlayerCommentDetailsViewModelKeyFactory INSTANCE = new PlayerCommentDetailsViewModelKeyFactory();

    private SingletonHolder() {
    }
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static PlayerCommentDetailsViewModelKeyFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides makes a null result from the provider method throw instead of
    // flowing on.
    return Preconditions.checkNotNullFromProvides(PlayerCommentDetailsViewModelHiltModule.PlayerCommentDetailsKeySetModule.provideViewModelKey());
  }
}
