/*
 * Dagger Factory that builds TopicCollectionViewModel instances from a provider of
 * MomentRepository.
 */
package com.lannonex.moment.ui.topic.square.collection;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicCollectionViewModel_Factory implements Factory<TopicCollectionViewModel> {
  public final Provider<MomentRepository> momentRepositoryProvider;

  public TopicCollectionViewModel_Factory(
      Provider<MomentRepository> momentRepositoryProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  /**
   * Gets a repository from the provider on each call and constructs a fresh view model; the
   * factory keeps no instance.
   */
  @Override
  public TopicCollectionViewModel get() {
    return newInstance(momentRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is first requested in get().
   */
  public static TopicCollectionViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider) {
    return new TopicCollectionViewModel_Factory(momentRepositoryProvider);
  }

  public static TopicCollectionViewModel newInstance(MomentRepository momentRepository) {
    return new TopicCollectionViewModel(momentRepository);
  }
}
