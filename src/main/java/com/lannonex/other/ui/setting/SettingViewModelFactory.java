/*
 * Builds SettingViewModel instances from a LocalLoginAccountDao that is fetched through a
 * Provider.
 */
package com.lannonex.other.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import account.db.LocalLoginAccountDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingViewModelFactory implements Factory<SettingViewModel> {
  public final Provider<LocalLoginAccountDao> localLoginAccountDaoProvider;

  public SettingViewModelFactory(Provider<LocalLoginAccountDao> localLoginAccountDaoProvider) {
    this.localLoginAccountDaoProvider = localLoginAccountDaoProvider;
  }

  @Override
  public SettingViewModel get() {
    // Each call asks the provider for a DAO and builds a new view model, so repeated calls never
    // return the same view model object.
    return newInstance(localLoginAccountDaoProvider.get());
  }

  public static SettingViewModelFactory create(
      Provider<LocalLoginAccountDao> localLoginAccountDaoProvider) {
    return new SettingViewModelFactory(localLoginAccountDaoProvider);
  }

  /**
   * Static path that skips the provider and constructs the view model from a DAO the caller
   * already holds.
   */
  public static SettingViewModel newInstance(LocalLoginAccountDao localLoginAccountDao) {
    return new SettingViewModel(localLoginAccountDao);
  }
}
