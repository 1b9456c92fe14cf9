/*
 * Registers MessageHomeListViewModel with Hilt's view-model lookup using its fully qualified class
 * name as the key. The binding module in ViewModelComponent maps that key to the view model in the
 * ViewModel map. The key module in ActivityRetainedComponent adds the same string to the key set.
 * The two literals must match each other and the class name exactly, or the view model cannot be
 * resolved by key.
 */
package com.lannonex.message.ui.index.message;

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
    topLevelClass = MessageHomeListViewModel.class
)
public final class MessageHomeListViewModelHiltModule {
  /**
   * This holder is never instantiated and only groups the two nested modules.
   */
  private MessageHomeListViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class MessageHomeListViewModelBindingModule {
    private MessageHomeListViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.message.ui.index.message.MessageHomeListViewModel")
    public abstract ViewModel bindViewModel(MessageHomeListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MessageHomeListViewModelKeyModule {
    private MessageHomeListViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.message.ui.index.message.MessageHomeListViewModel";
    }
  }
}
