/*
 * Builds MomentViewModel objects for Dagger. Every get asks the stored provider for a
 * MomentRepository and passes it to the constructor, so no instance is reused. newInstance skips
 * the provider when a repository is already at hand.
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
public final class MomentViewModelFactory implements Factory<MomentViewModel> {
  public final Provider<MomentRepository> repositoryProvider;

  public MomentViewModelFactory(Provider<MomentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MomentViewModel get() {
    // Calling the provider on each get means the view model receives whatever repository the
    // provider's scope supplies.
    return newInstance(repositoryProvider.get());
  }

  public static MomentViewModelFactory create(Provider<MomentRepository> repositoryProvider) {
    return new MomentViewModelFactory(repositoryProvider);
  }

  public static MomentViewModel newInstance(MomentRepository repository) {
    return new MomentViewModel(repository);
  }
}
