/*
 * Supplies the WalletViewModel key string from WalletViewModelKeyModule, checked non-null by
 * checkNotNullFromProvides. It holds no state, so create() returns one shared instance from
 * InstanceHolder, which is built the first time that class is touched.
 */
package com.lannonex.wallet.ui.index;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static ViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(WalletViewModelHiltModules.WalletViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySet_Factory INSTANCE = new ViewModelKeySet_Factory();

    private InstanceHolder() {}
  }
}
