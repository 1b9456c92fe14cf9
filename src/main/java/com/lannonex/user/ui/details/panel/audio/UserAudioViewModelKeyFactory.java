/*
 * Supplies the UserAudioViewModel key string to the Hilt view-model key set by delegating to the
 * key module; the factory holds no state, so one shared instance serves every caller.
 */
package com.lannonex.user.ui.details.panel.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserAudioViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The nested holder delays building the single instance until create() first runs, and class
   * initialization keeps that thread-safe.
   */
  public static final class SingletonHolder {
    public static final UserAudioViewModelKeyFactory INSTANCE = new UserAudioViewModelKeyFactory();

    private SingletonHolder() {
    }
  }

  public static UserAudioViewModelKeyFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if the provider method returns null; otherwise returns the fixed class-name key
    // unchanged.
    return Preconditions.checkNotNullFromProvides(UserAudioViewModelModule.UserAudioViewModelKeyModule.provideViewModelKey());
  }
}
