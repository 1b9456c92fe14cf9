/*
 * Exposes the recommend view-model key string as a Factory. It delegates to the key module's
 * provides method and rejects a null result. Since the factory holds no state, create always
 * returns the single instance kept in the holder class.
 */
package com.lannonex.moment.ui.index.recommend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendViewModelKeyProvider implements Factory<String> {
  public static final class SingletonHolder {
    public static final RecommendViewModelKeyProvider INSTANCE = new RecommendViewModelKeyProvider();

    private SingletonHolder() {
    }
  }

  @Override
  public String get() {
    return getKey();
  }

  public static RecommendViewModelKeyProvider create() {
    return SingletonHolder.INSTANCE;
  }

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(MomentRecommendListModule.RecommendViewModelKeyModule.provideViewModelKey());
  }
}
