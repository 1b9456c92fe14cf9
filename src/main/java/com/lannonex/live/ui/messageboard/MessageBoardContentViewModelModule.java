/*
 * Registers the content view model with Hilt through two nested modules that must use the same
 * fully qualified name. One binds the view model into Hilt's view-model map in ViewModelComponent.
 * The other adds that name to the key set in ActivityRetainedComponent, which Hilt's factory
 * checks to decide whether it should build a requested class.
 */
package com.lannonex.live.ui.messageboard;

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
    topLevelClass = MessageBoardContentViewModel.class
)
public final class MessageBoardContentViewModelModule {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private MessageBoardContentViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ContentViewModelBindsModule {
    private ContentViewModelBindsModule() {
    }

    /**
     * The map key must match the string from provideKey() exactly. If they differ, the factory
     * does not recognise the class even though the binding is present.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.messageboard.MessageBoardContentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MessageBoardContentViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ContentViewModelKeySetModule {
    private ContentViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Same string as the @StringKey above; ContentViewModelKeyProvider returns this value.
      return "com.lannonex.live.ui.messageboard.MessageBoardContentViewModel";
    }
  }
}
