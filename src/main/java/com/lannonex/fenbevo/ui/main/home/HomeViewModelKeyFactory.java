/*
 * Supplies the HomeViewModel key string for the view model key set. get() and the static
 * provideKey both call the module's provider method and check the result for null. The factory has
 * no state, so create() returns the single shared instance from InstanceHolder.
 */
package com.lannonex.fenbevo.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeViewModelKeyFactory implements Factory<String> {
  public static final class InstanceHolder {
    public static final HomeViewModelKeyFactory INSTANCE = new HomeViewModelKeyFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static HomeViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelHiltModule.ViewModelKeyModule.provideHomeViewModelKey());
  }
}
