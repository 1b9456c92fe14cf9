/*
 * Registers OfficialChatViewModel with Hilt in two parts. A ViewModelComponent binding puts the
 * ViewModel into Hilt's ViewModel map, and an ActivityRetainedComponent binding adds the same
 * class-name string to Hilt's key set. Both modules sit inside a holder class that cannot be
 * instantiated.
 */
package com.lannonex.message.ui.chat.official;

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
    topLevelClass = OfficialChatViewModel.class
)
public final class OfficialChatViewModelModule {
  private OfficialChatViewModelModule() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * The map key string must equal the value returned by provideViewModelKey below; if they
     * differ, the key-set entry and the map entry no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.message.ui.chat.official.OfficialChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(OfficialChatViewModel viewModel);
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
      return "com.lannonex.message.ui.chat.official.OfficialChatViewModel";
    }
  }
}
