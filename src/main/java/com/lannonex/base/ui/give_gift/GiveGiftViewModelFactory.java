/*
 * Builds GiveGiftViewModel objects from a gift repository provider and a wallet provider. get
 * pulls one value from each provider and passes them to newInstance, which calls the constructor.
 * create wraps the two providers in a new factory.
 */
package com.lannonex.base.ui.give_gift;

import com.lannonex.base.service.gift.GiftRepository;

import app.facade.WalletManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiveGiftViewModelFactory implements Factory<GiveGiftViewModel> {
  public final Provider<GiftRepository> giftRepositoryProvider;

  /**
   * Supplies the WalletManager that becomes the second constructor argument.
   */
  public final Provider<WalletManager> walletApiProvider;

  public GiveGiftViewModelFactory(Provider<GiftRepository> giftRepositoryProvider,
      Provider<WalletManager> walletApiProvider) {
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public GiveGiftViewModel get() {
    // Each call asks both providers again, so reuse of the repository or wallet depends on the
    // providers' own scope.
    return newInstance(giftRepositoryProvider.get(), walletApiProvider.get());
  }

  public static GiveGiftViewModelFactory create(Provider<GiftRepository> giftRepositoryProvider,
      Provider<WalletManager> walletApiProvider) {
    return new GiveGiftViewModelFactory(giftRepositoryProvider, walletApiProvider);
  }

  /**
   * Builds the ViewModel directly from values the caller already holds.
   */
  public static GiveGiftViewModel newInstance(GiftRepository giftRepository,
      WalletManager walletApi) {
    return new GiveGiftViewModel(giftRepository, walletApi);
  }
}
