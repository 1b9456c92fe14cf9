/*
 * Registers LocationRequestViewModel for Hilt view-model creation through two modules. One module
 * maps the view model's class name to its instance in the view-model component. The other adds the
 * same name to the view-model key set in the activity-retained component.
 */
package com.lannonex.live.ui.location;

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
    topLevelClass = LocationRequestViewModel.class
)
public final class LocationRequestViewModelModule {
  private LocationRequestViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LocationRequestViewModelBindsModule {
    private LocationRequestViewModelBindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class-name key, so it is built with
     * its own injected constructor arguments.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.location.LocationRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindLocationRequestViewModel(
        LocationRequestViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LocationRequestViewModelKeySetModule {
    private LocationRequestViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideLocationRequestViewModelKey() {
      // Must be the same literal as the map key above, since both name the view model class with
      // its package; renaming or moving the class requires changing both.
      return "com.lannonex.live.ui.location.LocationRequestViewModel";
    }
  }
}
