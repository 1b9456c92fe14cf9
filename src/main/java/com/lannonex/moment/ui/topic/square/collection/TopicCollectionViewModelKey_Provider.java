/*
 * Dagger Factory that returns the TopicCollectionViewModel key string taken from
 * TopicCollectionViewModelModule.KeySetModule.
 */
package com.lannonex.moment.ui.topic.square.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TopicCollectionViewModelKey_Provider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Returns one shared instance; the factory has no state, so every caller can use the same
   * object.
   */
  public static TopicCollectionViewModelKey_Provider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the key through a null check that throws if provideKeySet() returned null.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(TopicCollectionViewModelModule.KeySetModule.provideKeySet());
  }

  public static final class InstanceHolder {
    public static final TopicCollectionViewModelKey_Provider INSTANCE = new TopicCollectionViewModelKey_Provider();

    private InstanceHolder() {
    }
  }
}
