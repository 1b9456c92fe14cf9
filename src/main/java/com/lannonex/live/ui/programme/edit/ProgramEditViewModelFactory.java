/*
 * Builds ProgramEditViewModel instances for the dependency graph: get() asks the stored provider
 * for a LiveRepository and passes it to newInstance, so every call returns a new view model.
 */
package com.lannonex.live.ui.programme.edit;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramEditViewModelFactory implements Factory<ProgramEditViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public ProgramEditViewModelFactory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public ProgramEditViewModel get() {
    // The repository is obtained on each get() call, so whether view models share one repository
    // depends on how the provider is scoped.
    return newInstance(liveRepositoryProvider.get());
  }

  public static ProgramEditViewModelFactory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new ProgramEditViewModelFactory(liveRepositoryProvider);
  }

  public static ProgramEditViewModel newInstance(LiveRepository liveRepository) {
    return new ProgramEditViewModel(liveRepository);
  }
}
