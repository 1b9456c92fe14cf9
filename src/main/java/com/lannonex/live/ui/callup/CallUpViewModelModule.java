/*
 * Registers CallUpViewModel with Hilt in two halves that share one string. The key-set module adds
 * the name to a set in the activity-retained component. The binding module maps the same name to
 * the view model in the view-model component. Both string literals equal the view model's fully
 * qualified class name and must stay identical, or the key set and the map will not line up.
 */
package com.lannonex.live.ui.callup;

import dagger.hilt.android.components.ActivityRetainedComponent;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = CallUpViewModel.class
)
public final class CallUpViewModelModule {
  private CallUpViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CallUpViewModelKeySetModule {
    private CallUpViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideCallUpViewModelKey() {
      return "com.lannonex.live.ui.callup.CallUpViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CallUpViewModelBindingModule {
    private CallUpViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.callup.CallUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindCallUpViewModel(
        CallUpViewModel viewModel);
  }
}
