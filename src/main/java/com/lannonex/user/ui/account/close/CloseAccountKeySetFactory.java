/*
 * Supplies the string key of CloseAccountViewModel for Hilt's view model key set, under the
 * HiltViewModelMap.KeySet qualifier. get() and provideKey() both read the key from
 * CloseAccountKeySetModule. The key then goes through Dagger's null check, so a null from the
 * module is rejected instead of being injected.
 */
package com.lannonex.user.ui.account.close;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CloseAccountKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static CloseAccountKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(CloseAccountViewModelModule.CloseAccountKeySetModule.provideCloseAccountViewModelKey());
  }

  public static final class InstanceHolder {
    public static final CloseAccountKeySetFactory INSTANCE = new CloseAccountKeySetFactory();

    private InstanceHolder() {
    }
  }
}
