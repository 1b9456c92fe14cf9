/*
 * Registers ModifyUserInfoViewModel with Hilt in two parts. A module installed in the view-model
 * component binds the view model into a map under its class name. A module installed in the
 * activity-retained component adds that same name to the key set.
 */
package com.lannonex.user.ui.info.modify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = ModifyUserInfoViewModel.class
)
public final class ModifyUserInfoViewModelModule {
  private ModifyUserInfoViewModelModule() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ModifyUserInfoViewModelBindingModule {
    private ModifyUserInfoViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.user.ui.info.modify.ModifyUserInfoViewModel")
    public abstract ViewModel bindViewModel(ModifyUserInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ModifyUserInfoViewModelKeySetModule {
    private ModifyUserInfoViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the @StringKey in the binding module; changing one string without the other
      // breaks the pairing between the key-set entry and the map entry.
      return "com.lannonex.user.ui.info.modify.ModifyUserInfoViewModel";
    }
  }
}
