/*
 * Registers GiftPanelViewModel with Hilt's view-model lookup through two nested modules. The key
 * module, installed in the activity-retained component, adds the class name to the key set. The
 * binds module, installed in the view-model component, maps that same string to the view model so
 * the lookup can construct it.
 */
package com.lannonex.base.ui.give_gift.panel;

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
    topLevelClass = GiftPanelViewModel.class
)
public final class GiftPanelViewModelHiltModules {
  private GiftPanelViewModelHiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class GiftPanelViewModelKeyModule {
    private GiftPanelViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKey on bindViewModel exactly; if they differ, the key set names a
      // view model that the map cannot supply.
      return "com.lannonex.base.ui.give_gift.panel.GiftPanelViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class GiftPanelViewModelBindsModule {
    private GiftPanelViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.ui.give_gift.panel.GiftPanelViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GiftPanelViewModel vm);
  }
}
