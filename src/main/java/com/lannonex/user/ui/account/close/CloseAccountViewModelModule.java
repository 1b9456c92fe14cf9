/*
 * Registers CloseAccountViewModel with Hilt in two halves that use the same class-name string. The
 * binds module, installed in ViewModelComponent, maps that key to the view model typed as
 * ViewModel. The key-set module, installed in ActivityRetainedComponent, adds the same key to
 * Hilt's set of view model keys. The outer class only groups the two modules and cannot be
 * instantiated.
 */
package com.lannonex.user.ui.account.close;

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

import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = CloseAccountViewModel.class
)
public final class CloseAccountViewModelModule {
  private CloseAccountViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CloseAccountViewModelBindsModule {
    private CloseAccountViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.account.close.CloseAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        CloseAccountViewModel closeAccountViewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CloseAccountKeySetModule {
    private CloseAccountKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideCloseAccountViewModelKey() {
      // Must equal the StringKey used in the binds module so that the key set and the map entry
      // refer to the same view model.
      return "com.lannonex.user.ui.account.close.CloseAccountViewModel";
    }
  }
}
