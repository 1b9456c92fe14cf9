/*
 * Supplies the VoteDetailsViewModel key string for Hilt's key set by calling
 * VoteDetailsKeySetModule.provide. checkNotNullFromProvides throws if that returns null. create
 * returns the one stateless instance held by InstanceHolder.
 */
package com.lannonex.live.ui.vote.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class VoteDetailsViewModelKeyFactory implements Factory<String> {
  /**
   * Holder idiom: the single instance is created lazily when create first reads it.
   */
  public static final class InstanceHolder {
    public static final VoteDetailsViewModelKeyFactory INSTANCE = new VoteDetailsViewModelKeyFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public String get() {
    return VoteDetailsViewModelKeyFactory.provideKey();
  }

  public static VoteDetailsViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(VoteDetailsViewModelModule.VoteDetailsKeySetModule.provide());
  }
}
