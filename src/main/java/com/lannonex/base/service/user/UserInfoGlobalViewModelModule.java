/*
 * Hilt registration for UserInfoGlobalViewModel, split into two modules installed in different
 * components. The key module, in the singleton component, adds the view model's fully qualified
 * class name to the key set. The binding module, in the view model component, adds the view model
 * to a map of ViewModel under that same name. Both strings must stay equal, so the key set and the
 * map refer to the same entry.
 */
package com.lannonex.base.service.user;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UserInfoGlobalViewModel.class
)
public final class UserInfoGlobalViewModelModule {
  private UserInfoGlobalViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.components.SingletonComponent.class)
  public static final class UserInfoGlobalViewModelKeyModule {
    private UserInfoGlobalViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.base.service.user.UserInfoGlobalViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class UserInfoGlobalViewModelBindingModule {
    private UserInfoGlobalViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.service.user.UserInfoGlobalViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserInfoGlobalViewModel vm);
  }
}
