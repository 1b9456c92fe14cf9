/*
 * Registers ImproveInfoViewModel with Hilt's view model lookup. BindsModule, installed in the
 * ViewModelComponent, places the view model in the HiltViewModelMap under its class name.
 * KeySetModule, in the ActivityRetainedComponent, contributes the same name to the key set. The
 * two strings must be identical, because Hilt's factory first checks the key set and then fetches
 * the map entry by that name.
 */
package com.lannonex.user.ui.info.improveinfo;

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

@OriginatingElement(
    topLevelClass = ImproveInfoViewModel.class
)
public final class ImproveInfoViewModel_HiltModules {
  /**
   * Private constructor: the class is only a holder for the two modules.
   */
  private ImproveInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.user.ui.info.improveinfo.ImproveInfoViewModel")
    public abstract ViewModel bind(ImproveInfoViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on bind in BindsModule exactly, or this key will point at no map
      // entry.
      return "com.lannonex.user.ui.info.improveinfo.ImproveInfoViewModel";
    }
  }
}
