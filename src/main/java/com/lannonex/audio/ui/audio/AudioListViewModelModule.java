/*
 * Registers AudioListViewModel in two places under the same class-name string.
 * ViewModelBindsModule binds the instance into a string-keyed ViewModel map in the ViewModel
 * component, and ViewModelKeyModule adds that string to a key set in the activity-retained
 * component. Renaming or moving the class means updating both string literals together, or the map
 * and the key set no longer name the same entry.
 */
package com.lannonex.audio.ui.audio;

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

@OriginatingElement(topLevelClass = AudioListViewModel.class)
public final class AudioListViewModelModule {
  private AudioListViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.audio.ui.audio.AudioListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AudioListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.audio.ui.audio.AudioListViewModel";
    }
  }
}
