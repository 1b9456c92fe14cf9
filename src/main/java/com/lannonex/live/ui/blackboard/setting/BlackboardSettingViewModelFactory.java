/*
 * Builds BlackboardSettingViewModel instances by fetching a LiveRepository from its provider and
 * passing it to the view model constructor through newInstance.
 */
package com.lannonex.live.ui.blackboard.setting;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlackboardSettingViewModelFactory implements Factory<BlackboardSettingViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public BlackboardSettingViewModelFactory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public BlackboardSettingViewModel get() {
    // Each call returns a new view model; nothing is cached in this factory.
    return newInstance(liveRepositoryProvider.get());
  }

  public static BlackboardSettingViewModelFactory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new BlackboardSettingViewModelFactory(liveRepositoryProvider);
  }

  /**
   * Lets code that already holds a LiveRepository construct the view model directly, without going
   * through the provider.
   */
  public static BlackboardSettingViewModel newInstance(LiveRepository liveRepository) {
    return new BlackboardSettingViewModel(liveRepository);
  }
}
