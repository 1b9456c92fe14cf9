/*
 * Hilt modules that register RoomRankViewModel. One puts its class-name string into the key set in
 * the activity-retained component. The other binds the view model into the string-keyed ViewModel
 * map in the view model component. Hilt's view model factory can only find the map entry under a
 * key from the set, so the string in provide() and the @StringKey value must stay identical.
 */
package com.lannonex.live.ui.rank;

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

/**
 * Generated modules that register RoomRankViewModel in the Hilt view model map.
 */
@OriginatingElement(
    topLevelClass = RoomRankViewModel.class
)
public final class RoomRankViewModelHiltModules {
  /**
   * Private constructor; the class is only a holder for the nested modules.
   */
  private RoomRankViewModelHiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class RoomRankViewModelKeyModule {
    private RoomRankViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide(
    ) {
      // Must match the @StringKey on bind below character for character.
      return "com.lannonex.live.ui.rank.RoomRankViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RoomRankViewModelBindingModule {
    private RoomRankViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.rank.RoomRankViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(RoomRankViewModel roomRankViewModel);
  }
}
