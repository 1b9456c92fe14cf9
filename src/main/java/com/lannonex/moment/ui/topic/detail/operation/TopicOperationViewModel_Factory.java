/*
 * Builds TopicOperationViewModel instances, each from a MomentRepository drawn from the injected
 * provider.
 */
package com.lannonex.moment.ui.topic.detail.operation;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopicOperationViewModel_Factory implements Factory<TopicOperationViewModel> {
  public final Provider<MomentRepository> repositoryProvider;

  public TopicOperationViewModel_Factory(Provider<MomentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicOperationViewModel get() {
    // The repository is fetched from the provider on every get, and each call builds a new view
    // model; whether the repository is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static TopicOperationViewModel_Factory create(
      Provider<MomentRepository> repositoryProvider) {
    return new TopicOperationViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static TopicOperationViewModel newInstance(MomentRepository repository) {
    return new TopicOperationViewModel(repository);
  }
}
