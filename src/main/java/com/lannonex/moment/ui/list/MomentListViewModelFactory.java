/*
 * Supplies MomentListViewModel to Dagger. Each get pulls a MomentRepository from the held provider
 * and constructs a new view model. create wraps a provider, and newInstance builds directly from a
 * repository.
 */
package com.lannonex.moment.ui.list;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MomentListViewModelFactory implements Factory<MomentListViewModel> {
  public final Provider<MomentRepository> repositoryProvider;

  public MomentListViewModelFactory(Provider<MomentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MomentListViewModel get() {
    // A new view model is built on every call; the repository's lifetime is set by the provider.
    return newInstance(repositoryProvider.get());
  }

  public static MomentListViewModelFactory create(Provider<MomentRepository> repositoryProvider) {
    return new MomentListViewModelFactory(repositoryProvider);
  }

  public static MomentListViewModel newInstance(MomentRepository repository) {
    return new MomentListViewModel(repository);
  }
}
