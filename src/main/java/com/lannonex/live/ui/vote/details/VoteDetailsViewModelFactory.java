/*
 * Dagger factory for VoteDetailsViewModel. create stores a LiveRepository provider. Each get call
 * takes a repository from it and passes it to newInstance, which constructs the view model.
 * newInstance can also be used directly with an existing repository.
 */
package com.lannonex.live.ui.vote.details;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoteDetailsViewModelFactory implements Factory<VoteDetailsViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public VoteDetailsViewModelFactory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public VoteDetailsViewModel get() {
    // A fresh view model is made on each call; repository sharing depends on the provider's scope.
    return newInstance(liveRepositoryProvider.get());
  }

  public static VoteDetailsViewModelFactory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new VoteDetailsViewModelFactory(liveRepositoryProvider);
  }

  public static VoteDetailsViewModel newInstance(LiveRepository liveRepository) {
    return new VoteDetailsViewModel(liveRepository);
  }
}
