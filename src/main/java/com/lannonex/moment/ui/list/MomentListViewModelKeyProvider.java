/*
 * Provides the MomentListViewModel key as a Factory of String, forwarding to the key module and
 * failing on a null result. The factory is stateless, so create returns the single shared instance
 * from its holder class.
 */
package com.lannonex.moment.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MomentListViewModelKeyProvider implements Factory<String> {
  public static final class SingletonHolder {
    public static final MomentListViewModelKeyProvider INSTANCE = new MomentListViewModelKeyProvider();

    private SingletonHolder() {
    }
  }

  @Override
  public String get() {
    return getKey();
  }

  public static MomentListViewModelKeyProvider create() {
    return SingletonHolder.INSTANCE;
  }

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(MomentListModule.MomentListViewModelKeyModule.provideViewModelKey());
  }
}
