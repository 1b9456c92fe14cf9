/*
 * Registers BindPhoneViewModel with Hilt twice. It is bound into the ViewModel map of the
 * ViewModel component under its full class name, and that name is also added to the key set of the
 * activity-retained component. Hilt needs both entries to create this ViewModel.
 */
package com.lannonex.user.ui.login.phone.bind;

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

/**
 * Holds the modules that Dagger and Hilt use to register {@link BindPhoneViewModel} and its key
 * in the ViewModel graph.
 */
@OriginatingElement(
    topLevelClass = BindPhoneViewModel.class
)
public final class BindPhoneViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindPhoneBindsModule {
    private BindPhoneBindsModule() {
    }

    /**
     * Hilt uses the name it finds in the key set to look up this map entry. This key must match
     * the string returned by BindPhoneKeySetModule.provide() exactly, or the ViewModel cannot be
     * found.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.login.phone.bind.BindPhoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BindPhoneViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BindPhoneKeySetModule {
    private BindPhoneKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on bind() above.
      return "com.lannonex.user.ui.login.phone.bind.BindPhoneViewModel";
    }
  }

  private BindPhoneViewModelModule() {
  }
}
