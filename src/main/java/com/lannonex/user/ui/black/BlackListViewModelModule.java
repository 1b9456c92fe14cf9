/*
 * Registers BlackListViewModel with Hilt by way of two nested Dagger modules inside a holder that
 * cannot be instantiated.
 */
package com.lannonex.user.ui.black;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = BlackListViewModel.class
)
public final class BlackListViewModelModule {
  private BlackListViewModelModule() {}

  /**
   * Binds the view model into the map of the view model component under its fully qualified class
   * name, the key Hilt's factory uses to create it.
   */
  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class BlackListViewModelBindingModule {
    private BlackListViewModelBindingModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.user.ui.black.BlackListViewModel")
    public abstract ViewModel bindViewModel(BlackListViewModel vm);
  }

  /**
   * Contributes that same name to the key set in the activity-retained component; both strings
   * have to stay equal, so moving or renaming the class means editing each.
   */
  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class BlackListViewModelKeySetModule {
    private BlackListViewModelKeySetModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideBlackListViewModelKey() {
      return "com.lannonex.user.ui.black.BlackListViewModel";
    }
  }
}
