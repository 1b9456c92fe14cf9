/*
 * A Dagger factory that supplies the LoginCodeViewModel name contributed to Hilt's ViewModel key
 * set. get() and provideKey() both defer to LoginCodeKeySetModule.provide(). create() returns one
 * shared instance kept in a nested holder class, so it is created only when the holder is first
 * touched.
 */
package com.lannonex.user.ui.login.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginCodeViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static LoginCodeViewModelKeyProvider create() {
    return LoginCodeViewModelKeyHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if provide() returns null. provide() returns a constant, so
    // the check passes.
    return Preconditions.checkNotNullFromProvides(LoginCodeViewModelModule.LoginCodeKeySetModule.provide());
  }

  public static final class LoginCodeViewModelKeyHolder {
    public static final LoginCodeViewModelKeyProvider INSTANCE = new LoginCodeViewModelKeyProvider();

    private LoginCodeViewModelKeyHolder() {
    }
  }
}
