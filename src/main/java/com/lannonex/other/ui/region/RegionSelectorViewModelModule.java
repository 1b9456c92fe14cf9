/*
 * Holds the two Dagger modules that register RegionSelectorViewModel with Hilt. The key module
 * adds the class name to the key set in the activity-retained component. The binds module maps the
 * same name to the view model in the view model component. Both strings must match exactly, or the
 * view model cannot be looked up by its key.
 */
package com.lannonex.other.ui.region;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = RegionSelectorViewModel.class
)
public final class RegionSelectorViewModelModule {
  /**
   * Never instantiated; it only holds the nested modules.
   */
  private RegionSelectorViewModelModule() {
  }

  // Registers the view model's key so it can be created through Hilt.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RegionSelectorViewModelKeyModule {
    private RegionSelectorViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.lannonex.other.ui.region.RegionSelectorViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RegionSelectorViewModelBindsModule {
    private RegionSelectorViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.other.ui.region.RegionSelectorViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        RegionSelectorViewModel viewModel);
  }
}
