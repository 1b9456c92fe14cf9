/*
 * Registers ChannelCreateModel with Hilt through two modules keyed by the same string. The key-set
 * module adds the name to a set held in the activity-retained component. The binding module maps
 * that name to the view model inside the view-model component. Both literals are the model's fully
 * qualified class name and must match exactly for Hilt to pair the key with the binding.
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
    topLevelClass = ChannelCreateModel.class
)
public final class ChannelCreateModelModule {
  private ChannelCreateModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ChannelCreateModelKeySetModule {
    private ChannelCreateModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideChannelCreateModelKey() {
      return "com.lannonex.live.ui.channel.ChannelCreateModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ChannelCreateModelBindingModule {
    private ChannelCreateModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.channel.ChannelCreateModel")
    @HiltViewModelMap
    public abstract ViewModel bindChannelCreateModel(
        ChannelCreateModel viewModel);
  }
}
