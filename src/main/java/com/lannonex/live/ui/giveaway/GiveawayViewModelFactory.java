/*
 * Builds GiveawayViewModel instances for the dependency graph. get asks the stored provider for a
 * LiveRepository on every call and forwards it to newInstance, which invokes the constructor.
 */
package com.lannonex.live.ui.giveaway;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiveawayViewModelFactory implements Factory<GiveawayViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public GiveawayViewModelFactory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public GiveawayViewModel get() {
    // The repository is fetched here rather than when the factory is built, so it is resolved only
    // when a view model is requested.
    return newInstance(liveRepositoryProvider.get());
  }

  public static GiveawayViewModelFactory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new GiveawayViewModelFactory(liveRepositoryProvider);
  }

  public static GiveawayViewModel newInstance(LiveRepository liveRepository) {
    return new GiveawayViewModel(liveRepository);
  }
}
