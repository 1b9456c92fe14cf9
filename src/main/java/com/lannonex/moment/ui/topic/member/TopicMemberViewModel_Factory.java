/*
 * Builds TopicMemberViewModel instances for Dagger from a provider of MomentRepository.
 */
package com.lannonex.moment.ui.topic.member;

import com.lannonex.moment.data.MomentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicMemberViewModel_Factory implements Factory<TopicMemberViewModel> {
  public final Provider<MomentRepository> momentRepositoryProvider;

  public TopicMemberViewModel_Factory(Provider<MomentRepository> momentRepositoryProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call and returns a new view model each time;
   * nothing is cached here.
   */
  @Override
  public TopicMemberViewModel get() {
    return newInstance(momentRepositoryProvider.get());
  }

  public static TopicMemberViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider) {
    return new TopicMemberViewModel_Factory(momentRepositoryProvider);
  }

  /**
   * Builds a view model directly from a repository already in hand, without going through a
   * provider.
   */
  public static TopicMemberViewModel newInstance(MomentRepository momentRepository) {
    return new TopicMemberViewModel(momentRepository);
  }
}
