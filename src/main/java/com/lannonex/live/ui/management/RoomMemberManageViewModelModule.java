/*
 * Registers RoomMemberManageViewModel for Hilt view-model creation through two modules. One module
 * maps the view model's class name to its instance in the view-model component. The other adds the
 * same name to the view-model key set in the activity-retained component.
 */
package com.lannonex.live.ui.management;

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
    topLevelClass = RoomMemberManageViewModel.class
)
public final class RoomMemberManageViewModelModule {
  private RoomMemberManageViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RoomMemberManageViewModelBindsModule {
    private RoomMemberManageViewModelBindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class-name key, so it is built with
     * its own injected constructor arguments.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.management.RoomMemberManageViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindRoomMemberManageViewModel(
        RoomMemberManageViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RoomMemberManageViewModelKeySetModule {
    private RoomMemberManageViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideRoomMemberManageViewModelKey() {
      // Must be the same literal as the map key above, since both name the view model class with
      // its package; moving or renaming the class requires changing both strings.
      return "com.lannonex.live.ui.management.RoomMemberManageViewModel";
    }
  }
}
