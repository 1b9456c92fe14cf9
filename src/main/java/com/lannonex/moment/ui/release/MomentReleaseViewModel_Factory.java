/*
 * Builds MomentReleaseViewModel instances, each from a MomentRepository drawn from the injected
 * provider.
 */
package com.lannonex.moment.ui.release;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MomentReleaseViewModel_Factory implements Factory<MomentReleaseViewModel> {
  public final Provider<MomentRepository> repositoryProvider;

  public MomentReleaseViewModel_Factory(Provider<MomentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MomentReleaseViewModel get() {
    // The repository is fetched from the provider on every get, and each call builds a new view
    // model; whether the repository is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static MomentReleaseViewModel_Factory create(
      Provider<MomentRepository> repositoryProvider) {
    return new MomentReleaseViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static MomentReleaseViewModel newInstance(MomentRepository repository) {
    return new MomentReleaseViewModel(repository);
  }
}
