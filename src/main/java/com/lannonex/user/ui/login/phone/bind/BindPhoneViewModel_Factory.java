/*
 * A Dagger factory for BindPhoneViewModel that keeps providers for three repositories. Each get()
 * takes a fresh value from every provider and passes them to the constructor. create() builds a
 * factory from providers, and newInstance() calls the constructor directly.
 */
package com.lannonex.user.ui.login.phone.bind;

import com.lannonex.base.service.common.CommonRepository;
import com.lannonex.base.service.other.RegionRepository;
import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindPhoneViewModel_Factory implements Factory<BindPhoneViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<RegionRepository> regionRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public BindPhoneViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<CommonRepository> comonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    // The parameter comonRepositoryProvider is stored in the field commonRepositoryProvider.
    this.commonRepositoryProvider = comonRepositoryProvider;
  }

  @Override
  public BindPhoneViewModel get() {
    // Providers are read on every call, so sharing of repository instances follows their scoping.
    return newInstance(userRepositoryProvider.get(), regionRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static BindPhoneViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<CommonRepository> comonRepositoryProvider) {
    return new BindPhoneViewModel_Factory(userRepositoryProvider, regionRepositoryProvider, comonRepositoryProvider);
  }

  public static BindPhoneViewModel newInstance(UserRepository userRepository,
      RegionRepository regionRepository, CommonRepository comonRepository) {
    // The order here is user, region, common, which differs from LoginCodeViewModel_Factory. It
    // must follow BindPhoneViewModel's constructor.
    return new BindPhoneViewModel(userRepository, regionRepository, comonRepository);
  }
}
