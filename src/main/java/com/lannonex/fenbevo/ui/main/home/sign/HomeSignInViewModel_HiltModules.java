/*
 * Registers HomeSignInViewModel with Hilt through two modules. KeyModule adds the class name to
 * the key set in the activity-retained component, and BindsModule puts the view model into the map
 * under the same name in the view-model component. The factory uses the set to check a class and
 * the map to get the instance.
 */
package com.lannonex.fenbevo.ui.main.home.sign;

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
import dagger.hilt.android.components.ActivityRetainedComponent;

@OriginatingElement(
    topLevelClass = HomeSignInViewModel.class
)
public final class HomeSignInViewModel_HiltModules {
  private HomeSignInViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set and map refer to different
      // entries.
      return "com.lannonex.fenbevo.ui.main.home.sign.HomeSignInViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.fenbevo.ui.main.home.sign.HomeSignInViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeSignInViewModel vm);
  }
}
