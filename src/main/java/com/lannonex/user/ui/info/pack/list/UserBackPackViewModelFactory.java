/*
 * Builds UserBackPackViewModel from a user repository and a gift repository. get draws a value
 * from each provider on every call and hands them to newInstance. The static create and
 * newInstance let callers build the factory or the ViewModel directly.
 */
package com.lannonex.user.ui.info.pack.list;

import com.lannonex.base.service.gift.GiftRepository;
import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserBackPackViewModelFactory implements Factory<UserBackPackViewModel> {
  /**
   * Providers are stored rather than resolved, so each get call draws a value and the binding's
   * scope decides whether it is shared.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<GiftRepository> giftRepositoryProvider;

  public UserBackPackViewModelFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
  }

  @Override
  public UserBackPackViewModel get() {
    // The arguments follow the constructor order, user repository first, so swapping them would
    // not compile against newInstance.
    return newInstance(userRepositoryProvider.get(), giftRepositoryProvider.get());
  }

  public static UserBackPackViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider) {
    return new UserBackPackViewModelFactory(userRepositoryProvider, giftRepositoryProvider);
  }

  public static UserBackPackViewModel newInstance(UserRepository userRepository,
      GiftRepository giftRepository) {
    return new UserBackPackViewModel(userRepository, giftRepository);
  }
}
