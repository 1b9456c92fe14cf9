/*
 * Registers ChangeBackdropViewModel with Hilt through two nested Dagger modules held in a class
 * that cannot be instantiated.
 */
package com.lannonex.user.ui.cover.backdrop;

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

@OriginatingElement(
    topLevelClass = ChangeBackdropViewModel.class
)
public final class ChangeBackdropViewModelModule {
  private ChangeBackdropViewModelModule() {}

  /**
   * Maps the view model into the view model component under its fully qualified class name, the
   * key Hilt's view model factory looks up.
   */
  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class ChangeBackdropViewModelBindingModule {
    private ChangeBackdropViewModelBindingModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.user.ui.cover.backdrop.ChangeBackdropViewModel")
    public abstract ViewModel bindViewModel(ChangeBackdropViewModel vm);
  }

  /**
   * Adds the same name to the key set in the activity-retained component; the two strings have to
   * match, so renaming or moving the view model class means changing both.
   */
  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class ChangeBackdropViewModelKeySetModule {
    private ChangeBackdropViewModelKeySetModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideChangeBackdropViewModelKey() {
      return "com.lannonex.user.ui.cover.backdrop.ChangeBackdropViewModel";
    }
  }
}
