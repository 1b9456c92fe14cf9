/*
 * Returns the AudioListViewModel key string from AudioListViewModelModule.ViewModelKeyModule.
 * create always hands out the stateless single instance held in InstanceHolder. provideKey uses
 * checkNotNullFromProvides to reject a null key rather than add it to the key set.
 */
package com.lannonex.audio.ui.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AudioListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static AudioListViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AudioListViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final AudioListViewModelKeyProvider INSTANCE = new AudioListViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}
