/*
 * Builds ForgotPasswordViewModel from account, common and region repositories. get draws one value
 * from each of the three providers on every call and passes them to newInstance in constructor
 * order. The static create wraps providers in a new factory, and newInstance builds the ViewModel
 * from values already in hand.
 */
package com.lannonex.user.ui.info.password;

import com.lannonex.base.service.common.CommonRepository;
import com.lannonex.base.service.other.RegionRepository;
import com.lannonex.user.data.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
  /**
   * Each dependency is kept as a provider, so its value is taken at get time and not when the
   * factory is built; the binding's scope decides whether values repeat.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public final Provider<RegionRepository> regionRepositoryProvider;

  public ForgotPasswordViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The order here is account, common, region, which matches newInstance and the constructor;
    // reordering the calls changes nothing else, but reordering the arguments would not compile.
    return newInstance(accountRepositoryProvider.get(), commonRepositoryProvider.get(), regionRepositoryProvider.get());
  }

  public static ForgotPasswordViewModelFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new ForgotPasswordViewModelFactory(accountRepositoryProvider, commonRepositoryProvider, regionRepositoryProvider);
  }

  /**
   * Goes straight to the constructor, with no providers involved, for callers that already hold
   * the three repositories.
   */
  public static ForgotPasswordViewModel newInstance(AccountRepository accountRepository,
      CommonRepository commonRepository, RegionRepository regionRepository) {
    return new ForgotPasswordViewModel(accountRepository, commonRepository, regionRepository);
  }
}
