/*
 * A Dagger factory for LoginCodeViewModel that holds providers for four repositories. Each get()
 * pulls one instance from every provider and passes them to the constructor. create() wraps a set
 * of providers in a new factory, and newInstance() is the direct constructor call for callers that
 * already hold the repositories.
 */
package com.lannonex.user.ui.login.code;

import com.lannonex.base.service.common.CommonRepository;
import com.lannonex.base.service.other.RegionRepository;
import com.lannonex.user.data.AccountRepository;
import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginCodeViewModel_Factory implements Factory<LoginCodeViewModel> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public final Provider<RegionRepository> regionRepositoryProvider;

  /**
   * Stores the providers as given; none of them is called until get().
   */
  public LoginCodeViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public LoginCodeViewModel get() {
    // Every provider is queried on each call. Whether two ViewModels share a repository instance
    // depends on how each provider is scoped, not on this class.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get(), commonRepositoryProvider.get(), regionRepositoryProvider.get());
  }

  public static LoginCodeViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new LoginCodeViewModel_Factory(accountRepositoryProvider, userRepositoryProvider, commonRepositoryProvider, regionRepositoryProvider);
  }

  /**
   * The arguments keep the constructor's order: account, user, common, region. Swapping two
   * repositories of different types would not compile, but the order must follow any change to the
   * constructor.
   */
  public static LoginCodeViewModel newInstance(AccountRepository accountRepository,
      UserRepository userRepository, CommonRepository commonRepository,
      RegionRepository regionRepository) {
    return new LoginCodeViewModel(accountRepository, userRepository, commonRepository, regionRepository);
  }
}
