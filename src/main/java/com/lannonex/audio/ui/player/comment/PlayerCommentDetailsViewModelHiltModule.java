/*
 * Makes PlayerCommentDetailsViewModel available to view model lookup in two parts. The
 * ViewModelComponent module binds the instance into the ViewModel map under its fully qualified
 * class name. The SingletonComponent module contributes the same name to the key set. Both
 * literals match character for character, so the key set entry identifies the map entry.
 */
package com.lannonex.audio.ui.player.comment;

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
    topLevelClass = PlayerCommentDetailsViewModel.class
)
public final class PlayerCommentDetailsViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PlayerCommentDetailsBindingModule {
    private PlayerCommentDetailsBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.audio.ui.player.comment.PlayerCommentDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PlayerCommentDetailsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class PlayerCommentDetailsKeySetModule {
    private PlayerCommentDetailsKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.audio.ui.player.comment.PlayerCommentDetailsViewModel";
    }
  }

  private PlayerCommentDetailsViewModelHiltModule() {
  }
}
