/*
 * Registers ChannelViewModel with Hilt through two modules tied by one string. The key-set module
 * puts the name into a set in the activity-retained component. The binding module maps the same
 * name to the view model in the view-model component. The literals equal the view model's fully
 * qualified class name and must stay identical, or the key and binding will not pair.
 */
package com.lannonex.live.ui.channel;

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
    topLevelClass = ChannelViewModel.class
)
public final class ChannelViewModelModule {
  private ChannelViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ChannelViewModelKeySetModule {
    private ChannelViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideChannelViewModelKey() {
      return "com.lannonex.live.ui.channel.ChannelViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ChannelViewModelBindingModule {
    private ChannelViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.channel.ChannelViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindChannelViewModel(
        ChannelViewModel viewModel);
  }
}
