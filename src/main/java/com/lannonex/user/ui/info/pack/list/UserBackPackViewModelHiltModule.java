/*
 * Registers UserBackPackViewModel with Hilt's ViewModel lookup in two parts. BindsModule, in the
 * ViewModel component, adds the instance to a string-keyed ViewModel map. KeySetModule, in the
 * activity-retained component, adds the same string to a key set. Both strings must match exactly,
 * or the key and the map entry will not line up.
 */
package com.lannonex.user.ui.info.pack.list;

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

@OriginatingElement(
    topLevelClass = UserBackPackViewModel.class
)
public final class UserBackPackViewModelHiltModule {
  /**
   * The private constructor leaves the outer class as a holder for the two nested modules only.
   */
  private UserBackPackViewModelHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.info.pack.list.UserBackPackViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        UserBackPackViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.user.ui.info.pack.list.UserBackPackViewModel";
    }
  }
}
