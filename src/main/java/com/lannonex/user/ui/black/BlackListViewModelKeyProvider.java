/*
 * Dagger factory returning the BlackListViewModel key for Hilt's view model key set. get()
 * delegates to the static provider, which reads the key from the key-set module and throws through
 * checkNotNullFromProvides on null. The class keeps no state, so create() always hands back the
 * one InstanceHolder instance.
 */
package com.lannonex.user.ui.black;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BlackListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideBlackListViewModelKey();
  }

  public static BlackListViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBlackListViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BlackListViewModelModule.BlackListViewModelKeySetModule.provideBlackListViewModelKey());
  }

  public static final class InstanceHolder {
    public static final BlackListViewModelKeyProvider INSTANCE = new BlackListViewModelKeyProvider();

    private InstanceHolder() {}
  }
}
