/*
 * Supplies the string that lists UserOperationViewModel in Hilt's view-model key set. It reads the
 * string from the key-set module's provideKey. Because the factory holds no state, create()
 * returns a single shared instance kept in a nested holder class.
 */
package com.lannonex.user.ui.info.operation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserOperationViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static UserOperationViewModelKeyProvider create() {
    return UserOperationViewModelKeyProviderHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(UserOperationViewModelModule.UserOperationViewModelKeySetModule.provideKey());
  }

  public static final class UserOperationViewModelKeyProviderHolder {
    public static final UserOperationViewModelKeyProvider INSTANCE = new UserOperationViewModelKeyProvider();

    private UserOperationViewModelKeyProviderHolder() {
    }
  }
}
