/*
 * Registers UserAudioViewModel with Hilt in two halves. The key module adds the class-name string
 * to the key set in the activity-retained component, and the binding module maps that same string
 * to the view model in the view-model component. Both halves must use the same string so that the
 * set entry and the map entry name the same view model.
 */
package com.lannonex.user.ui.details.panel.audio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UserAudioViewModel.class
)
public final class UserAudioViewModelModule {
  private UserAudioViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class UserAudioViewModelKeyModule {
    private UserAudioViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay identical to the StringKey on bindViewModel below.
      return "com.lannonex.user.ui.details.panel.audio.UserAudioViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class UserAudioViewModelBindingModule {
    private UserAudioViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.user.ui.details.panel.audio.UserAudioViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserAudioViewModel vm);
  }
}
