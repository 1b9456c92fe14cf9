/*
 * Declares two Dagger modules that register ProgramEditViewModel with Hilt. The binds module,
 * installed in the view-model component, adds the view model to a ViewModel map under its fully
 * qualified class name. The key module, installed in the activity-retained component, contributes
 * the same name to a key set.
 */
package com.lannonex.live.ui.programme.edit;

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
    topLevelClass = ProgramEditViewModel.class
)
public final class ProgramEditViewModelModule {
  private ProgramEditViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProgramEditViewModelBindsModule {
    private ProgramEditViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.programme.edit.ProgramEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ProgramEditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProgramEditViewModelKeyModule {
    private ProgramEditViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.live.ui.programme.edit.ProgramEditViewModel";
    }
  }
}
