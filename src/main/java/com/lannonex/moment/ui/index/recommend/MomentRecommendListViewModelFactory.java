/*
 * Builds MomentRecommendListViewModel objects for Dagger. It takes a MomentRepository from the
 * stored provider on each get, so every call returns a new view model. newInstance serves callers
 * that already hold a repository.
 */
package com.lannonex.moment.ui.index.recommend;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MomentRecommendListViewModelFactory implements Factory<MomentRecommendListViewModel> {
  public final Provider<MomentRepository> repositoryProvider;

  public MomentRecommendListViewModelFactory(Provider<MomentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MomentRecommendListViewModel get() {
    // No caching happens here; whether the repository is shared depends on the provider that was
    // passed in.
    return newInstance(repositoryProvider.get());
  }

  public static MomentRecommendListViewModelFactory create(
      Provider<MomentRepository> repositoryProvider) {
    return new MomentRecommendListViewModelFactory(repositoryProvider);
  }

  public static MomentRecommendListViewModel newInstance(MomentRepository repository) {
    return new MomentRecommendListViewModel(repository);
  }
}
