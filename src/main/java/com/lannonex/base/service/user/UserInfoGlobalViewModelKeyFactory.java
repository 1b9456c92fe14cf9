/*
 * Dagger factory supplying the string key under which UserInfoGlobalViewModel is registered in
 * Hilt's view model key set. provideKey delegates to the key module's provides method and passes
 * the result through checkNotNullFromProvides, which throws if that method returns null. create
 * returns the single holder instance, because the factory keeps no state.
 */
package com.lannonex.base.service.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoGlobalViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static UserInfoGlobalViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(UserInfoGlobalViewModelModule.UserInfoGlobalViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final UserInfoGlobalViewModelKeyFactory INSTANCE = new UserInfoGlobalViewModelKeyFactory();

    private InstanceHolder() {
    }
  }
}
