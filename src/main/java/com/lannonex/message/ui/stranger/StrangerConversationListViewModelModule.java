/*
 * Registers StrangerConversationListViewModel with Hilt's view-model lookup. BindsModule puts the
 * view model into the ViewModelComponent map, keyed by its class name as a string.
 * StrangerViewModelKeyModule adds the same string to the key set held in
 * ActivityRetainedComponent. The two strings must match, or the view model cannot be found.
 */
package com.lannonex.message.ui.stranger;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = StrangerConversationListViewModel.class
)
public final class StrangerConversationListViewModelModule {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private StrangerConversationListViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.message.ui.stranger.StrangerConversationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(StrangerConversationListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class StrangerViewModelKeyModule {
    private StrangerViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideStrangerViewModelKey() {
      // Must stay equal to the StringKey on bindViewModel above.
      return "com.lannonex.message.ui.stranger.StrangerConversationListViewModel";
    }
  }
}
