/*
 * Supplies the HomeIndexViewModel key string for the view model key set. get() and the static
 * provideKey both call the module's provider method and apply a not-null check to what it returns.
 * The factory keeps no state, so create() always returns the one instance held in InstanceHolder.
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
public final class HomeIndexViewModelKeyFactory implements Factory<String> {
  public static final class InstanceHolder {
    public static final HomeIndexViewModelKeyFactory INSTANCE = new HomeIndexViewModelKeyFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static HomeIndexViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(HomeIndexViewModelHiltModule.ViewModelKeyModule.provideHomeIndexViewModelKey());
  }
}
