/*
 * Dagger factory for the string key that places ChannelCreateModel in Hilt's view-model key set.
 * The get, create and getKey methods all resolve to the single value returned by
 * ChannelCreateModelModule's key-set provides method.
 */
package com.lannonex.live.ui.channel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChannelCreateModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static ChannelCreateModelKeyProvider create() {
    return ChannelCreateModelKeyProviderHolder.INSTANCE;
  }

  /**
   * A null from the provides method is turned into a NullPointerException here instead of being
   * passed on.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ChannelCreateModelModule.ChannelCreateModelKeySetModule.provideChannelCreateModelKey());
  }

  /**
   * Lazy-holder idiom: INSTANCE is built when create first touches this class.
   */
  public static final class ChannelCreateModelKeyProviderHolder {
    public static final ChannelCreateModelKeyProvider INSTANCE = new ChannelCreateModelKeyProvider();

    private ChannelCreateModelKeyProviderHolder() {
    }
  }
}
