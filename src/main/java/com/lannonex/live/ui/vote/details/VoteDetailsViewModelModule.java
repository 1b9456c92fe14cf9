/*
 * Registers VoteDetailsViewModel with Hilt. BindsModule, installed in the view-model component,
 * maps the view model under its class-name string. VoteDetailsKeySetModule, in the
 * activity-retained component, adds the same string to the key set that Hilt's view-model factory
 * consults.
 */
package com.lannonex.live.ui.vote.details;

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
    topLevelClass = VoteDetailsViewModel.class
)
public final class VoteDetailsViewModelModule {
  private VoteDetailsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string returned by VoteDetailsKeySetModule.provide; otherwise the
     * map entry and the key set name different view models.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.live.ui.vote.details.VoteDetailsViewModel")
    public abstract ViewModel bindVoteDetailsViewModel(
        VoteDetailsViewModel voteDetailsViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class VoteDetailsKeySetModule {
    private VoteDetailsKeySetModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lannonex.live.ui.vote.details.VoteDetailsViewModel";
    }
  }
}
