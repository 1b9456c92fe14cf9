/*
 * Builds MainViewModel objects for Dagger from four repositories. The constructor stores one
 * provider for each dependency. get() asks each provider for an instance and passes all four
 * through newInstance to the MainViewModel constructor, so every call returns a new view model.
 */
package com.lannonex.fenbevo.ui.main;

import com.lannonex.base.service.common.CommonRepository;
import com.lannonex.base.service.gift.GiftRepository;
import com.lannonex.fenbevo.data.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.facade.UserRepository2;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModelFactory implements Factory<MainViewModel> {
  public final Provider<AppRepository> appRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Supplies the UserRepository2 dependency, which is passed as the third constructor argument
   * under the name thirdRepository.
   */
  public final Provider<UserRepository2> thirdRepositoryProvider;

  public final Provider<GiftRepository> giftRepositoryProvider;

  public MainViewModelFactory(Provider<AppRepository> appRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository2> thirdRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.thirdRepositoryProvider = thirdRepositoryProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The arguments follow the constructor's order: app, common, user, then gift. Java evaluates
    // them from left to right, so if one provider throws, the providers after it are never called.
    return newInstance(appRepositoryProvider.get(), commonRepositoryProvider.get(), thirdRepositoryProvider.get(), giftRepositoryProvider.get());
  }

  public static MainViewModelFactory create(Provider<AppRepository> appRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository2> thirdRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    return new MainViewModelFactory(appRepositoryProvider, commonRepositoryProvider, thirdRepositoryProvider, giftRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all four repositories build the view model without using the
   * providers.
   */
  public static MainViewModel newInstance(AppRepository appRepository,
      CommonRepository commonRepository, UserRepository2 thirdRepository,
      GiftRepository giftRepository) {
    return new MainViewModel(appRepository, commonRepository, thirdRepository, giftRepository);
  }
}
