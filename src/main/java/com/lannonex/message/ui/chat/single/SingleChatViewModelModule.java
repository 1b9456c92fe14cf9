/*
 * Registers SingleChatViewModel with Hilt. A ViewModelComponent binding places the ViewModel into
 * Hilt's ViewModel map, and an ActivityRetainedComponent binding adds the matching class-name
 * string to Hilt's key set. The outer class only groups these two modules and cannot be
 * instantiated.
 */
package com.lannonex.message.ui.chat.single;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = SingleChatViewModel.class
)
public final class SingleChatViewModelModule {
  private SingleChatViewModelModule() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * The map key string must stay identical to the string returned by provideViewModelKey; if
     * they differ, the key-set entry and the map entry no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.message.ui.chat.single.SingleChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SingleChatViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.message.ui.chat.single.SingleChatViewModel";
    }
  }
}
