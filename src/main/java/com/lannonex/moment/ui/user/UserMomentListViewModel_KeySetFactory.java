/*
 * Supplies the key-set string for UserMomentListViewModel through Dagger's Factory interface. It
 * delegates to UserMomentListViewModel_KeySetModule.provide and reuses one stateless instance.
 */
package com.lannonex.moment.ui.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class UserMomentListViewModel_KeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static UserMomentListViewModel_KeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if provide returns null, because a Provides method may not yield null for this
    // binding.
    return Preconditions.checkNotNullFromProvides(UserMomentListViewModel_HiltModule.UserMomentListViewModel_KeySetModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create, and class initialization makes
   * that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    public static final UserMomentListViewModel_KeySetFactory INSTANCE = new UserMomentListViewModel_KeySetFactory();

    private InstanceHolder() {
    }
  }
}
