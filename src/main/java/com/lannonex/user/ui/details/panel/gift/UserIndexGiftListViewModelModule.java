/*
 * Registers UserIndexGiftListViewModel with Hilt through two nested modules. The key module adds
 * the class-name string to the key set in the activity-retained component, and the binding module
 * maps the same string to the view model in the view-model component. The two strings must match
 * for the set entry and the map entry to refer to one view model.
 */
package com.lannonex.user.ui.details.panel.gift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UserIndexGiftListViewModel.class
)
public final class UserIndexGiftListViewModelModule {
  private UserIndexGiftListViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class UserIndexGiftListViewModelKeyModule {
    private UserIndexGiftListViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the StringKey on bindViewModel in the binding module below.
      return "com.lannonex.user.ui.details.panel.gift.UserIndexGiftListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class UserIndexGiftListViewModelBindingModule {
    private UserIndexGiftListViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.details.panel.gift.UserIndexGiftListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserIndexGiftListViewModel vm);
  }
}
