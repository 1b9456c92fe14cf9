/*
 * Registers LoginCodeViewModel with Hilt in two places. One is a binding into the ViewModel map of
 * the ViewModel component, keyed by the class's full name. The other adds that same name to the
 * key set held in the activity-retained component.
 */
package com.lannonex.user.ui.login.code;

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
 * Holds the modules that Dagger and Hilt use to register {@link LoginCodeViewModel} and its key
 * in the ViewModel graph.
 */
@OriginatingElement(
    topLevelClass = LoginCodeViewModel.class
)
public final class LoginCodeViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginCodeBindsModule {
    private LoginCodeBindsModule() {
    }

    /**
     * Hilt finds a ViewModel's map entry using the name it reads from the key set. This key must
     * therefore equal the string returned by LoginCodeKeySetModule.provide(), or the ViewModel
     * cannot be resolved.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.login.code.LoginCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(LoginCodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoginCodeKeySetModule {
    private LoginCodeKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on bind() above.
      return "com.lannonex.user.ui.login.code.LoginCodeViewModel";
    }
  }

  private LoginCodeViewModelModule() {
  }
}
