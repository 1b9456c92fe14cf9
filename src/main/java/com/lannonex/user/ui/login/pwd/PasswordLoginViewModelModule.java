/*
 * Registers LoginPwdViewModel with Hilt's view model factory in two parts. One adds its class name
 * to a key set in the singleton component, and the other binds the instance into a map in the view
 * model component. Both parts use the same class-name string, so the two strings must stay equal
 * to each other and to the class name.
 */
package com.lannonex.user.ui.login.pwd;

import androidx.lifecycle.ViewModel;

import dagger.hilt.components.SingletonComponent;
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

/**
 * The Hilt Modules for {@link LoginPwdViewModel}.
 */
@OriginatingElement(
    topLevelClass = LoginPwdViewModel.class
)
public final class PasswordLoginViewModelModule {
  /**
   * The outer class only holds the modules and is never created.
   */
  private PasswordLoginViewModelModule() {}

  /**
   * Adds this view model's key to the singleton-level set that tells the Hilt factory it may build
   * it.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on the binding in PasswordLoginBindsModule, or the factory cannot
      // match the key to its entry.
      return "com.lannonex.user.ui.login.pwd.LoginPwdViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PasswordLoginBindsModule {
    private PasswordLoginBindsModule() {}

    /**
     * Puts LoginPwdViewModel, however Dagger provides it, into the ViewModel map under its class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.login.pwd.LoginPwdViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginPwdViewModel vm);
  }
}
