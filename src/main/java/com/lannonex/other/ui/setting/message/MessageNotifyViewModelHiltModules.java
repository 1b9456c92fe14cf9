/*
 * Dagger modules that make MessageNotifyViewModel reachable through Hilt's view model lookup. The
 * binding module puts the instance into a string-keyed map in the view model component. The key
 * module adds the same string to a key set in the singleton component.
 */
package com.lannonex.other.ui.setting.message;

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

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = MessageNotifyViewModel.class
)
public final class MessageNotifyViewModelHiltModules {
  /**
   * Private constructor, because the outer class is only a container for the two nested modules.
   */
  private MessageNotifyViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MessageNotifyViewModelBindingModule {
    private MessageNotifyViewModelBindingModule() {
    }

    /**
     * The string key here and the one returned by MessageNotifyViewModelKeyModule.provide must
     * stay identical, because both identify the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.other.ui.setting.message.MessageNotifyViewModel")
    @HiltViewModelMap
    public abstract ViewModel provide(MessageNotifyViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class MessageNotifyViewModelKeyModule {
    private MessageNotifyViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.other.ui.setting.message.MessageNotifyViewModel";
    }
  }
}
