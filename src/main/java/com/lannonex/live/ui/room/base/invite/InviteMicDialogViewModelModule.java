/*
 * Registers InviteMicDialogViewModel with Hilt under its fully qualified class name in two places:
 * BindsModule puts the instance into the ViewModel map in ViewModelComponent, and
 * InviteMicDialogKeyModule adds the same string to the key set in ActivityRetainedComponent. Both
 * strings must stay identical, because the key set decides which ViewModels Hilt's factory handles
 * and the map supplies them.
 */
package com.lannonex.live.ui.room.base.invite;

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

@OriginatingElement(
    topLevelClass = InviteMicDialogViewModel.class
)
public final class InviteMicDialogViewModelModule {
  private InviteMicDialogViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry is whatever the graph builds for
     * InviteMicDialogViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.live.ui.room.base.invite.InviteMicDialogViewModel")
    public abstract ViewModel bindViewModel(InviteMicDialogViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class InviteMicDialogKeyModule {
    private InviteMicDialogKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String providesViewModelKey() {
      return "com.lannonex.live.ui.room.base.invite.InviteMicDialogViewModel";
    }
  }
}
