/*
 * Registers SplashViewModel with Hilt through two modules. One, installed in ViewModelComponent,
 * binds the ViewModel into the HiltViewModelMap under its fully qualified class name. The other,
 * installed in SingletonComponent, adds that same name to the HiltViewModelMap key set. Hilt looks
 * the class up in the map by that name, so both strings have to stay identical.
 */
package com.lannonex.fenbevo.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModelModule {
  private SplashViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SplashViewModelBindsModule {
    private SplashViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.fenbevo.ui.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SplashViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class SplashViewModelKeySetModule {
    private SplashViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey(
        ) {
      // Has to match the @StringKey in the binds module exactly, so the key set and the map agree
      // for this ViewModel.
      return "com.lannonex.fenbevo.ui.splash.SplashViewModel";
    }
  }
}
