/*
 * Hilt registration for CommonGlobalViewModel, split into two modules installed in different
 * components. The binding module, in the view model component, adds the view model to a map of
 * ViewModel keyed by its fully qualified class name. The key module, in the singleton component,
 * adds that same name to the key set. Both strings must stay equal, so the key set and the map
 * refer to the same entry.
 */
package com.lannonex.base.service.common;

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
    topLevelClass = CommonGlobalViewModel.class
)
public final class CommonGlobalViewModelModule {
  private CommonGlobalViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class CommonGlobalViewModelBindingModule {
    private CommonGlobalViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.service.common.CommonGlobalViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CommonGlobalViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.components.SingletonComponent.class)
  public static final class CommonGlobalViewModelKeyModule {
    private CommonGlobalViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.base.service.common.CommonGlobalViewModel";
    }
  }
}
