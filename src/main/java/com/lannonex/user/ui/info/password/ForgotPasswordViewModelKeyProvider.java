/*
 * Supplies the ForgotPasswordViewModel key string as a Factory by delegating to
 * KeySetModule.provideViewModelKey. A single instance is kept in InstanceHolder and created when
 * getInstance first loads that class.
 */
package com.lannonex.user.ui.info.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForgotPasswordViewModelKeyProvider implements Factory<String> {
  public static final class InstanceHolder {
    public static final ForgotPasswordViewModelKeyProvider INSTANCE = new ForgotPasswordViewModelKeyProvider();

    private InstanceHolder() {
    }
  }

  @Override
  public String get() {
    return getViewModelKey();
  }

  public static ForgotPasswordViewModelKeyProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String getViewModelKey() {
    // Throws if the provides method returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModelHiltModule.KeySetModule.provideViewModelKey());
  }
}
