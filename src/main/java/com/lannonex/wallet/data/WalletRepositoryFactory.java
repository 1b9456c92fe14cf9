/*
 * Supplies WalletRepository objects. Each get() pulls a WalletApi and a PurchaseDao from the two
 * held providers and passes them to the constructor through newInstance. Nothing is cached, so
 * every get() builds a new repository and asks each provider again.
 */
package com.lannonex.wallet.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import payment.dao.PurchaseDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletRepositoryFactory implements Factory<WalletRepository> {
  public final Provider<WalletApi> walletApiProvider;

  public final Provider<PurchaseDao> localPurchaseDaoProvider;

  public WalletRepositoryFactory(Provider<WalletApi> walletApiProvider,
      Provider<PurchaseDao> localPurchaseDaoProvider) {
    this.walletApiProvider = walletApiProvider;
    this.localPurchaseDaoProvider = localPurchaseDaoProvider;
  }

  @Override
  public WalletRepository get() {
    return newInstance(walletApiProvider.get(), localPurchaseDaoProvider.get());
  }

  public static WalletRepositoryFactory create(Provider<WalletApi> walletApiProvider,
      Provider<PurchaseDao> localPurchaseDaoProvider) {
    return new WalletRepositoryFactory(walletApiProvider, localPurchaseDaoProvider);
  }

  /**
   * Builds a repository from dependencies that are already resolved, without going through the
   * providers.
   */
  public static WalletRepository newInstance(WalletApi walletApi, PurchaseDao localPurchaseDao) {
    return new WalletRepository(walletApi, localPurchaseDao);
  }
}
