/*
 * Supplies, as a Dagger Factory, the TopicMemberViewModel key string taken from
 * TopicMemberViewModelModule.KeySetModule.
 */
package com.lannonex.moment.ui.topic.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TopicMemberViewModelKey_Provider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static TopicMemberViewModelKey_Provider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if provideKeySet() returns null; the literal it returns is never null, so the check
   * always passes here.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(TopicMemberViewModelModule.KeySetModule.provideKeySet());
  }

  /**
   * The single INSTANCE is built when create() first touches this holder class, not when the outer
   * class is loaded.
   */
  public static final class InstanceHolder {
    public static final TopicMemberViewModelKey_Provider INSTANCE = new TopicMemberViewModelKey_Provider();

    private InstanceHolder() {
    }
  }
}
