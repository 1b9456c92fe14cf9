/*
 * Registers UserMomentListViewModel with Hilt's view model lookup in two parts. One binds the
 * class into the ViewModel map in ViewModelComponent. The other adds the same name to the key set
 * in ActivityRetainedComponent.
 */
package com.lannonex.moment.ui.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UserMomentListViewModel.class
)
public final class UserMomentListViewModel_HiltModule {
  private UserMomentListViewModel_HiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserMomentListViewModel_BindsModule {
    private UserMomentListViewModel_BindsModule() {
    }

    /**
     * The string key has to match the one returned by KeySetModule.provide, since the key set
     * decides which names are looked up in this map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.moment.ui.user.UserMomentListViewModel")
    public abstract ViewModel bind(UserMomentListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserMomentListViewModel_KeySetModule {
    private UserMomentListViewModel_KeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // This is the same class-name string as the map key above, so changing only one of them
      // splits the registration.
      return "com.lannonex.moment.ui.user.UserMomentListViewModel";
    }
  }
}
