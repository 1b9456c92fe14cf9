/*
 * Provides the UserIndexGiftListViewModel key string to the Hilt view-model key set by calling the
 * key module; with no fields, a single shared factory instance serves every request.
 */
package com.lannonex.user.ui.details.panel.gift;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserIndexGiftListViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The holder class defers building the shared instance until create() is first called, relying
   * on class initialization for thread safety.
   */
  public static final class SingletonHolder {
    public static final UserIndexGiftListViewModelKeyFactory INSTANCE = new UserIndexGiftListViewModelKeyFactory();

    private SingletonHolder() {
    }
  }

  public static UserIndexGiftListViewModelKeyFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static String provideKey() {
    // Throws if the provider method returns null; otherwise it passes the fixed key string through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(UserIndexGiftListViewModelModule.UserIndexGiftListViewModelKeyModule.provideViewModelKey());
  }
}
