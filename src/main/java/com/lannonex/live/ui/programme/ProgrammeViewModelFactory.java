/*
 * Builds ProgrammeViewModel instances for the dependency graph: get() pulls a LiveRepository from
 * the stored provider and passes it to newInstance, so each call yields a new view model.
 */
package com.lannonex.live.ui.programme;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgrammeViewModelFactory implements Factory<ProgrammeViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public ProgrammeViewModelFactory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public ProgrammeViewModel get() {
    // The repository is fetched when get() runs, not when the factory is built, so the provider's
    // own scoping decides whether view models share one repository.
    return newInstance(liveRepositoryProvider.get());
  }

  public static ProgrammeViewModelFactory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new ProgrammeViewModelFactory(liveRepositoryProvider);
  }

  public static ProgrammeViewModel newInstance(LiveRepository liveRepository) {
    return new ProgrammeViewModel(liveRepository);
  }
}
