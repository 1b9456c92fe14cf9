/*
 * A Dagger factory that supplies the BindPhoneViewModel name placed in Hilt's ViewModel key set.
 * get() and provideKey() both return BindPhoneKeySetModule.provide(). create() hands out one
 * shared instance held in a nested holder, which is built only when the holder class is first
 * loaded.
 */
package com.lannonex.user.ui.login.phone.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BindPhoneViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static BindPhoneViewModelKeyProvider create() {
    return BindPhoneViewModelKeyHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if provide() yields null. Because provide() returns a constant string, the check
    // always passes.
    return Preconditions.checkNotNullFromProvides(BindPhoneViewModelModule.BindPhoneKeySetModule.provide());
  }

  public static final class BindPhoneViewModelKeyHolder {
    public static final BindPhoneViewModelKeyProvider INSTANCE = new BindPhoneViewModelKeyProvider();

    private BindPhoneViewModelKeyHolder() {
    }
  }
}
