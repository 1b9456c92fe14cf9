/*
 * Declares two Dagger modules that register ProgrammeViewModel with Hilt. The binds module,
 * installed in the view-model component, puts the view model into a ViewModel map under its class
 * name. The key module, installed in the activity-retained component, adds the same name to a key
 * set.
 */
package com.lannonex.live.ui.programme;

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
    topLevelClass = ProgrammeViewModel.class
)
public final class ProgrammeViewModelModule {
  private ProgrammeViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProgrammeViewModelBindsModule {
    private ProgrammeViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.programme.ProgrammeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ProgrammeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProgrammeViewModelKeyModule {
    private ProgrammeViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.live.ui.programme.ProgrammeViewModel";
    }
  }
}
