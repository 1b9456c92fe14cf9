/*
 * Supplies, as a Dagger factory, the string key under which CallUpViewModel joins Hilt's
 * view-model key set. The get, create and getKey methods all return the one value from
 * CallUpViewModelModule's key-set module.
 */
package com.lannonex.live.ui.callup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CallUpViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static CallUpViewModelKeyProvider create() {
    return CallUpViewModelKeyProviderHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException rather than returning null if the provides method ever yields
   * null.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(CallUpViewModelModule.CallUpViewModelKeySetModule.provideCallUpViewModelKey());
  }

  /**
   * The holder class is first loaded when create reads INSTANCE, so the single shared factory is
   * built lazily.
   */
  public static final class CallUpViewModelKeyProviderHolder {
    public static final CallUpViewModelKeyProvider INSTANCE = new CallUpViewModelKeyProvider();

    private CallUpViewModelKeyProviderHolder() {
    }
  }
}
