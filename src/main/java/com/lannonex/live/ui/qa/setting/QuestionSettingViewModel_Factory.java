/*
 * Builds question setting view models for the injection graph. Each get call takes a
 * LiveRepository from the provider and passes it to newInstance, which constructs a new view
 * model. create wraps a provider in a fresh factory, and newInstance builds a view model directly
 * from a repository.
 */
package com.lannonex.live.ui.qa.setting;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionSettingViewModel_Factory implements Factory<QuestionSettingViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public QuestionSettingViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public QuestionSettingViewModel get() {
    return newInstance(liveRepositoryProvider.get());
  }

  public static QuestionSettingViewModel_Factory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new QuestionSettingViewModel_Factory(liveRepositoryProvider);
  }

  public static QuestionSettingViewModel newInstance(LiveRepository liveRepository) {
    return new QuestionSettingViewModel(liveRepository);
  }
}
