/*
 * Builds question answer view models for the injection graph. get asks the repository provider for
 * a LiveRepository on every call and passes it to newInstance, so each call constructs a new view
 * model. create wraps a provider in a new factory, and newInstance builds a view model directly
 * from a repository.
 */
package com.lannonex.live.ui.qa.details;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionAnswerViewModel_Factory implements Factory<QuestionAnswerViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public QuestionAnswerViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public QuestionAnswerViewModel get() {
    return newInstance(liveRepositoryProvider.get());
  }

  public static QuestionAnswerViewModel_Factory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new QuestionAnswerViewModel_Factory(liveRepositoryProvider);
  }

  public static QuestionAnswerViewModel newInstance(LiveRepository liveRepository) {
    return new QuestionAnswerViewModel(liveRepository);
  }
}
