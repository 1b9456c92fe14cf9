/*
 * Builds TopicDetailViewModel instances, each from a MomentRepository drawn from the injected
 * provider.
 */
package com.lannonex.moment.ui.topic.detail;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopicDetailViewModel_Factory implements Factory<TopicDetailViewModel> {
  public final Provider<MomentRepository> repositoryProvider;

  public TopicDetailViewModel_Factory(Provider<MomentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicDetailViewModel get() {
    // The repository is fetched from the provider on every get, and each call builds a new view
    // model; whether the repository is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static TopicDetailViewModel_Factory create(Provider<MomentRepository> repositoryProvider) {
    return new TopicDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static TopicDetailViewModel newInstance(MomentRepository repository) {
    return new TopicDetailViewModel(repository);
  }
}
