/*
 * Registers RoomDetailsVisitorRecordViewModel with Hilt in two halves: a binding into the
 * string-keyed view model map of the view model component, and the same key into the key set of
 * the activity-retained component. The key is the class's fully qualified name in both places, and
 * changing one string without the other breaks the pairing.
 */
package com.lannonex.live.ui.room.base.details;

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
    topLevelClass = RoomDetailsVisitorRecordViewModel.class
)
public final class RoomDetailsVisitorRecordViewModelHiltModule {
  /**
   * Private constructor: the outer class serves only to hold the two nested modules.
   */
  private RoomDetailsVisitorRecordViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RoomDetailsVisitorRecordViewModelBindsModule {
    private RoomDetailsVisitorRecordViewModelBindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map value under its class-name key; Dagger
     * builds it from its repository-taking constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.room.base.details.RoomDetailsVisitorRecordViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RoomDetailsVisitorRecordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RoomDetailsVisitorRecordViewModelKeySetModule {
    private RoomDetailsVisitorRecordViewModelKeySetModule() {
    }

    /**
     * Static provider of the key string, read through
     * RoomDetailsVisitorRecordViewModelKeyProvider.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.live.ui.room.base.details.RoomDetailsVisitorRecordViewModel";
    }
  }
}
