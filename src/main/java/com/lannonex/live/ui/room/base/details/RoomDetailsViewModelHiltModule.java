/*
 * Registers RoomDetailsViewModel with Hilt's view model lookup in two halves: a map binding in the
 * view model component and a key-set entry in the activity-retained component. Both use the view
 * model's fully qualified class name as the string, and the two strings must stay equal to each
 * other.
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
    topLevelClass = RoomDetailsViewModel.class
)
public final class RoomDetailsViewModelHiltModule {
  /**
   * The outer class only groups the two nested modules; its private constructor keeps it from
   * being instantiated.
   */
  private RoomDetailsViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RoomDetailsViewModelBindsModule {
    private RoomDetailsViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.room.base.details.RoomDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RoomDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RoomDetailsViewModelKeySetModule {
    private RoomDetailsViewModelKeySetModule() {
    }

    /**
     * Static provider of the key string; RoomDetailsViewModelKeyProvider calls it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.live.ui.room.base.details.RoomDetailsViewModel";
    }
  }
}
