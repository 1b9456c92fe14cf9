/*
 * Supplies the string that lists ModifyUserInfoViewModel in Hilt's view-model key set. It reads
 * the string from the key-set module's provideKey. Because the factory holds no state, create()
 * returns a single shared instance kept in a nested holder class.
 */
package com.lannonex.user.ui.info.modify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ModifyUserInfoViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ModifyUserInfoViewModelKeyProvider create() {
    return ModifyUserInfoViewModelKeyProviderHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(ModifyUserInfoViewModelModule.ModifyUserInfoViewModelKeySetModule.provideKey());
  }

  public static final class ModifyUserInfoViewModelKeyProviderHolder {
    public static final ModifyUserInfoViewModelKeyProvider INSTANCE = new ModifyUserInfoViewModelKeyProvider();

    private ModifyUserInfoViewModelKeyProviderHolder() {
    }
  }
}
