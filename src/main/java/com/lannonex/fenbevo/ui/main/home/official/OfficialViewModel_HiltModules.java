/*
 * Registers OfficialViewModel with Hilt in two halves that must agree. KeyModule adds the class
 * name to the key set in the activity-retained component, and BindsModule maps the same name to
 * the view model in the view-model component. Hilt's factory checks the set and then pulls the
 * instance from the map.
 */
package com.lannonex.fenbevo.ui.main.home.official;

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
import dagger.hilt.android.components.ActivityRetainedComponent;

@OriginatingElement(
    topLevelClass = OfficialViewModel.class
)
public final class OfficialViewModel_HiltModules {
  private OfficialViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule; if they differ, the key set and the map no longer
      // point at the same view model.
      return "com.lannonex.fenbevo.ui.main.home.official.OfficialViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.fenbevo.ui.main.home.official.OfficialViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OfficialViewModel vm);
  }
}
