/*
 * Registers PlayerCommentViewModel for view model lookup. The ViewModelComponent module binds the
 * instance into a ViewModel map keyed by its fully qualified class name. The SingletonComponent
 * module adds that same name to a string key set. The two literals are identical, so the set entry
 * names the bound map entry.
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
    topLevelClass = PlayerCommentViewModel.class
)
public final class PlayerCommentViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PlayerCommentViewModelBindingModule {
    private PlayerCommentViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.audio.ui.player.comment.PlayerCommentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PlayerCommentViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class PlayerCommentViewModelKeySetModule {
    private PlayerCommentViewModelKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.audio.ui.player.comment.PlayerCommentViewModel";
    }
  }

  private PlayerCommentViewModelHiltModule() {
  }
}
