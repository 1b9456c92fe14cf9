/*
 * Registers InteractiveChatViewModel with Hilt's view model support through two nested modules.
 * ViewModelBindingModule puts the view model into the ViewModel map of the ViewModelComponent,
 * keyed by its fully qualified class name. KeySetModule adds the same string to the key set in the
 * activity-retained component. The two strings must match, because the key set records which map
 * keys are Hilt view models.
 */
package com.lannonex.message.ui.chat.interactive;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = InteractiveChatViewModel.class
)
public final class InteractiveChatViewModelModule {
  private InteractiveChatViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.message.ui.chat.interactive.InteractiveChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
      InteractiveChatViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    private KeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.message.ui.chat.interactive.InteractiveChatViewModel";
    }
  }
}
