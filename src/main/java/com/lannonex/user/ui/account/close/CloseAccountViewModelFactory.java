/*
 * Builds CloseAccountViewModel from an AccountRepository and a CommonRepository. get() asks both
 * providers and passes the results to newInstance, which calls the constructor. The factory is
 * unscoped and creates a new view model on each call; it satisfies the ViewModel map entry that
 * CloseAccountViewModelModule binds under the view model's class name.
 */
package com.lannonex.user.ui.account.close;

import com.lannonex.base.service.common.CommonRepository;
import com.lannonex.user.data.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAccountViewModelFactory implements Factory<CloseAccountViewModel> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public CloseAccountViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CloseAccountViewModel get() {
    // The repositories are fetched once per view model, when it is constructed, so the view model
    // keeps whatever instances the providers return at that moment.
    return newInstance(accountRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static CloseAccountViewModelFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CloseAccountViewModelFactory(accountRepositoryProvider, commonRepositoryProvider);
  }

  public static CloseAccountViewModel newInstance(AccountRepository accountRepository,
      CommonRepository commonRepository) {
    return new CloseAccountViewModel(accountRepository, commonRepository);
  }
}
